/*
 * Pages through the user's offline orders for a pull-to-refresh list: loadData requests one page
 * at the given offset and returns it to the base class listener. Tapping a row opens that order's
 * offline detail screen by its id.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;

import java.util.List;

public abstract class BaseSrvOfflineOrdersFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {

    @Override
    protected void loadData(final int tab, final int offset, int pageSize, final DataLoaderListener<CouponEntity> listener) {
        sendRequest(mNetClient.getCouponApi().getOfflineOrders(offset, pageSize, new ApiProvider.ValueCallback<List<CouponEntity>>() {
            @Override
            public void onValue(List<CouponEntity> couponEntities) {
                // The offset is passed back with the page so the base list can tell a first page
                // from an appended one.
                listener.onDataLoaded(tab, couponEntities, offset);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取订单列表失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    @Override
    protected void onListItemClick(int position, CouponEntity entity) {
        RouterProvider.getWalletApi().openOfflineOrder(getActivity(), entity.id);
    }
}
