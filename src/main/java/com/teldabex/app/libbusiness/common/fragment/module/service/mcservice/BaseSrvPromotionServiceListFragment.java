/*
 * Pages through promotion services in a pull-to-refresh list and, on tap, opens the chosen service
 * for the city stored in shared preferences. Each page request passes the base class offset and
 * page size, and the offset is returned with the results so the base list can place the page.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

import java.util.List;

public abstract class BaseSrvPromotionServiceListFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {

    @Override
    protected void loadData(final int tab, final int offset, int pageSize, final DataLoaderListener<CouponEntity> listener) {
        sendRequest(mNetClient.getCouponApi().listPromotionServices(offset, pageSize, new ApiProvider.ValueCallback<List<CouponEntity>>() {
            @Override
            public void onValue(List<CouponEntity> couponEntities) {
                listener.onDataLoaded(tab, couponEntities, offset);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Unlike the other lists here, the toast does not include the server's error
                // message.
                showToast("获取促销服务失败");
                requestDone();
            }
        }));
    }

    @Override
    protected void onListItemClick(int position, CouponEntity entity) {
        // The current city comes from SharePreference and is cast to Entity to read its id, which
        // is passed along with the service id.
        RouterProvider.getWalletApi().openPromotionService(getActivity(), entity.id, ((Entity) SharePreference.getCurrentCity(getActivity())).id);
    }
}
