/*
 * Loads pages of coupons filtered by refund status, with the tab index selecting the status. Items
 * route to the refund application screen, and the list reloads whenever the fragment resumes.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.util.List;

public abstract class BaseScanOrderMgrListFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {
   @Override
   protected void loadData(final int tab, final int page, int pageSize, final DataLoaderListener<CouponEntity> listener) {
      // values()[tab] maps the tab index to the enum ordinal; for example, tab 0 uses the first
      // RefundStatus constant. A tab index past the last constant throws
      // ArrayIndexOutOfBoundsException.
      sendRequest(mNetClient.getMerchantApi().listCouponsByRefund(MerchantApi.RefundStatus.values()[tab], page, pageSize, new ApiProvider.ValueCallback<List<CouponEntity>>() {
         @Override
         public void onValue(List<CouponEntity> couponEntities) {
            listener.onDataLoaded(tab, couponEntities, page);
            requestDone();
         }

         @Override
         public void onError(String code, String message) {
            // The toast shows the server message, and the request is ended.
            showToast("获取订单列表失败:" + message);
            requestDone();
         }
      }), page == 0);
   }

   /**
    * 退款申请
    */
   protected void mcRequestSubmitRefund(CouponEntity item) {
      // Only the coupon's id is passed to the refund screen.
      RouterProvider.getMerchantRouter().showRefundApply(getActivity(), item.id);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Reloads the list on every resume, for example after returning from a refund application.
      refresh();
   }
}
