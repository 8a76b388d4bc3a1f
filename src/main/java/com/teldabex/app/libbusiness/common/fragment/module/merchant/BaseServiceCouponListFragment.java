/*
 * Lists a merchant's service coupons in three tabs, one page at a time, and lets subclasses put an
 * item on or take it off the shelf after a confirm dialog. loadData maps the tab position to a
 * GoodsStatus constant by index. It then picks the cash-coupon or sales endpoint from the type
 * given to setCouponType. Every callback ends with requestDone, and a successful shelf change
 * calls refresh so the lists reload.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseServiceCouponListFragment extends PullToRefreshListViewPagerFragment<CouponEntity> {

	/**
	 * Read on every loadData call. It stays null until setCouponType runs, and null takes the same
	 * branch as combo.
	 */
	private CouponType mCouponType;

	@Override
	protected String getEmptyViewText() {
		return "暂无服务";
	}

	@Override
	protected List<String> getTabsLabel() {
		List<String> labels = new ArrayList<>();
		labels.add("已上架");
		labels.add("已下架");
		labels.add("违规下架");
		return labels;
	}

	@Override
	protected void loadData(final int tabIndex, final int page, final int pageSize, final DataLoaderListener<CouponEntity> listener) {
		final ApiProvider.ValueCallback<List<CouponEntity>> callback = new ApiProvider.ValueCallback<List<CouponEntity>>() {
			@Override
			public void onValue(List<CouponEntity> data) {
				listener.onDataLoaded(tabIndex, data, page);
				requestDone();
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				// A failed page only shows a toast. The listener is not called, so the list is
				// left with what it already had.
				showToast("获取列表失败:" + errorMsg);
				requestDone();
			}
		};

		Request url;
		// Tab i uses the i-th GoodsStatus constant, so the three labels must keep that enum's
		// order. A tab index past its last constant throws ArrayIndexOutOfBoundsException.
		MerchantApi.GoodsStatus status = MerchantApi.GoodsStatus.values()[tabIndex];
		// Only cash uses the coupon endpoint; combo and a null type both go to
		// listSalesByGoodsStatus.
		if (mCouponType == CouponType.cash) {
			url = mNetClient.getMerchantApi().listCouponsByGoodsStatus(status, page, pageSize, callback);
		} else {
			url = mNetClient.getMerchantApi().listSalesByGoodsStatus(status, page, pageSize, callback);
		}

		// The second argument is true only for page 0, the first page of a tab.
		sendRequest(url, page == 0);
	}

	@Override
	protected void onListItemClick(int position, CouponEntity item) {
		mcGotoCouponDetailPage(item);
	}

	protected void mcGotoCouponDetailPage(CouponEntity item) {
		RouterProvider.getMerchantRouter().gotoCouponDetailPage(getActivity(), item.id);
	}

	protected void mcRequestHitTheShelves(final CouponEntity item) {
		// The request is built and sent only from the positive button. The negative button has no
		// listener, so it just closes the dialog.
		new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确认上架服务？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Request url = mNetClient.getMerchantApi().hitTheShelves(item, new ApiProvider.ValueCallback<String>() {
					@Override
					public void onValue(String data) {
						requestDone();
						refresh();
					}

					@Override
					public void onError(String errorCode, String errorMsg) {
						showToast("上架失败");
						requestDone();
					}
				});
				sendRequest(url);
			}
		}).setNegativeButton("取消", null).show();
	}

	protected void mcRequestPullOffTheShelves(final CouponEntity item) {
		// Same confirm-then-send flow as mcRequestHitTheShelves, calling pullOffTheShelves
		// instead.
		new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确认下架服务？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Request url = mNetClient.getMerchantApi().pullOffTheShelves(item, new ApiProvider.ValueCallback<String>() {
					@Override
					public void onValue(String data) {
						requestDone();
						refresh();
					}

					@Override
					public void onError(String errorCode, String errorMsg) {
						showToast("下架失败");
						requestDone();
					}
				});
				sendRequest(url);
			}
		}).setNegativeButton("取消", null).show();
	}

	public void setCouponType(CouponType couponType) {
		mCouponType = couponType;
	}

	public enum CouponType {
		cash, combo
	}
}
