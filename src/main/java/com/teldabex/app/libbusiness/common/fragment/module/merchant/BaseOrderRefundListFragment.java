/*
 * Feeds pages of coupons to the paged pull-to-refresh list. The tab index is not part of the
 * request, so every tab receives the same pages, but the index is handed back with the results.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;

import java.util.List;

public abstract class BaseOrderRefundListFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {

   @Override
   protected void loadData(final int tab, final int page, int pageSize, final DataLoaderListener<CouponEntity> listener) {
      // The listener is used without a null check, and the second sendRequest argument is true
      // only for page 0.
      sendRequest(mNetClient.getMerchantApi().listCoupons(page, pageSize, new ApiProvider.ValueCallback<List<CouponEntity>>() {
         @Override
         public void onValue(List<CouponEntity> couponEntities) {
            listener.onDataLoaded(tab, couponEntities, page);
            requestDone();
         }

         @Override
         public void onError(String code, String message) {
            showToast("获取退款列表失败:" + message);
            // On error, null is reported for the page so the listener still gets a result for it.
            listener.onDataLoaded(tab, null, page);
            requestDone();
         }
      }), page == 0);
   }


}
