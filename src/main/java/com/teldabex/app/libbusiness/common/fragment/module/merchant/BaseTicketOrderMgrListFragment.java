/*
 * Pages ticket orders in five tabs, each asking MerchantApi for the OrderStatus constant at the
 * same index. Both success and failure reach the listener, a failure as a null list for that page.
 * Tapping a row opens the order detail page by the item's id.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTicketOrderMgrListFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {

	@Override
	protected String getEmptyViewText() {
		return getString(R.string.there_is_no_order);
	}

	@Override
	protected List<String> getTabsLabel() {
		List<String> labels = new ArrayList<>();
		labels.add("全部");
		labels.add("未付款");
		labels.add("未消费");
		labels.add("已消费");
		labels.add("已取消");
		return labels;
	}

	@Override
	protected void loadData(final int tabIndex, final int page, final int pageSize, final DataLoaderListener<CouponEntity> listener) {
		// Tab order must match the OrderStatus enum order: tab 0 gets values()[0] and tab 4 gets
		// values()[4]. An enum with fewer than five constants makes the last tabs throw.
		Request url =
					mNetClient.getMerchantApi().listCouponsByOrderStatus(MerchantApi.OrderStatus.values()[tabIndex], page,
								pageSize, new ApiProvider.ValueCallback<List<CouponEntity>>() {
										@Override
										public void onValue(List<CouponEntity> data) {
											listener.onDataLoaded(tabIndex, data, page);
											requestDone();
										}

										@Override
										public void onError(String errorCode, String errorMsg) {
											showToast("获取订单列表失败:" + errorMsg);
											// Reports a null list for the failed page, so the
											// listener still receives a result for it.
											listener.onDataLoaded(tabIndex, null, page);
											requestDone();
										}
									});
		sendRequest(url, (page == 0));
	}

	@Override
	protected void onListItemClick(int position, CouponEntity item) {
		mcGotoOrderDetailPage(item);
	}

	protected void mcGotoOrderDetailPage(CouponEntity item) {
		RouterProvider.getMerchantRouter().gotoOrderDetailPage(getActivity(), item.id);
	}
}
