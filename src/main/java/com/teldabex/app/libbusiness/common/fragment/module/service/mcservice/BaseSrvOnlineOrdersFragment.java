/*
 * Lists the user's online orders as a tabbed, paged list, with one tab for each
 * CouponApi.CouponStatus value. A tab's position picks the status to query, so the order of
 * getLabels is expected to match the order of values(). The list reloads whenever the fragment
 * resumes, and tapping a row opens that order's online detail.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.service.coupon.CouponApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;

import java.util.List;

public abstract class BaseSrvOnlineOrdersFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {


    @Override
    protected List<String> getTabsLabel() {
        // The tabs come from the status labels, so the tab count and tab order follow the enum.
        return CouponApi.CouponStatus.getLabels();
    }

    @Override
    protected void loadData(final int tab, final int offset, int pageSize, final DataLoaderListener<CouponEntity> listener) {
        // The tab index is used as the enum ordinal, for example tab 0 queries values()[0]. An
        // index out of range sends nothing and never calls the listener.
        if (tab >= 0 && tab < CouponApi.CouponStatus.values().length)
            sendRequest(mNetClient.getCouponApi().getOnlineOrders(CouponApi.CouponStatus.values()[tab], offset, pageSize, new ApiProvider.ValueCallback<List<CouponEntity>>() {
                @Override
                public void onValue(List<CouponEntity> couponEntities) {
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
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again whenever the user comes back to
        // this screen.
        refresh();
    }

    @Override
    protected String getEmptyViewText() {
        return getString(R.string.empty_order_des);
    }

    @Override
    protected void onListItemClick(int position, CouponEntity entity) {
        RouterProvider.getWalletApi().openOnlineOrder(getActivity(), entity.id);
    }
}
