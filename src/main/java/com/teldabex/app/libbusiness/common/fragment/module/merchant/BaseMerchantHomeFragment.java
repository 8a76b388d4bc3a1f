/*
 * Merchant home screen. It loads the merchant profile and sales figures in one request and hands
 * each to an abstract hook. It also routes to the consume, scan, photo, comment and note screens.
 * Only the POS consume route sets a flag that makes the next onResume reload the data once.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.simple.BaseInvitationCodeShareAbleFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantSaleroomEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

/**
 * 主页展示
 */
public abstract class BaseMerchantHomeFragment extends BaseInvitationCodeShareAbleFragment {
	/**
	 * Set only by mcRequestPosConsume and cleared in onResume, so it causes at most one reload per
	 * POS visit.
	 */
	private boolean mNeedRefreshWhenResume = false;
	/**
	 * Stays null until the first successful fetch; callers of getMerchantEntity must handle that.
	 */
	private MerchantEntity mMerchantEntity;
	public MerchantEntity getMerchantEntity() {
		return mMerchantEntity;
	}

	@Override
	protected void initData() {
		sendRequest(mNetClient.getMerchantApi().fetchSaleroom(new ApiProvider.PairCallback<MerchantEntity, MerchantSaleroomEntity>() {
			@Override
			public void onPair(MerchantEntity merchant, MerchantSaleroomEntity saleroom) {
				// The merchant is stored before the hooks run, so getMerchantEntity already
				// returns it inside onMcGetMerchantEntity.
				mMerchantEntity = merchant;
				onMcGetMerchantEntity(merchant);
				onMcGetSaleroom(saleroom);
				requestDone();
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
				requestDone();
			}
		}), "正在获取商户信息");
	}

	/**
	 * 网络请求完毕,得到商户信息
	 */
	protected abstract void onMcGetMerchantEntity(MerchantEntity merchant);

	/**
	 * 网络请求完毕,得到营业数据
	 */
	protected abstract void onMcGetSaleroom(MerchantSaleroomEntity saleroom);

	/**
	 * 选择POS输入金额消费
	 */
	protected void mcRequestPosConsume() {
		mNeedRefreshWhenResume = true;
		RouterProvider.getMerchantRouter().openPosConsume(getActivity());
	}

	/**
	 * 选择优惠券消费
	 */
	protected void mcRequestCouponConsume() {
		// Unlike POS consume, this sets no refresh flag, so the figures are not reloaded on
		// return.
		RouterProvider.getMerchantRouter().openCouponConsume(getActivity());
	}

	/**
	 * 前往扫码页面
	 */
	protected void mcGotoScannPage(long userId) {
		RouterProvider.getWalletApi().openScanPage(getActivity(), userId);
	}

	/**
	 * 前往拍照页面
	 */
	protected void mcGotoPhotoPage() {
		// The cast picks the Long overload of openPhotoPage and passes no user id.
		RouterProvider.getWalletApi().openPhotoPage(getActivity(), (Long) null);
	}


	/**
	 * 前往评价列表
	 */
	protected void mcGotoCommentsList() {
		RouterProvider.getMerchantRouter().openCommentsList(getActivity());
	}


	/**
	 * 前往优惠券状态
	 */
	protected void mcGotoNotesList(int tabIndex) {
		RouterProvider.getMerchantRouter().openNotesList(getActivity(), tabIndex);
	}


	@Override
	public void onResume() {
		super.onResume();
		if (mNeedRefreshWhenResume) {
			mNeedRefreshWhenResume = false;
			// The flag is cleared before the reload, so later resumes do not fetch again.
			requestData();
		}
	}
}
