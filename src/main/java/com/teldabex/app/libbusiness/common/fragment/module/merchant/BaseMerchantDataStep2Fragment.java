/*
 * Second step of the merchant data form. It submits the check-in info given through setInfo along
 * with the inherited token. On success it shows the auditing screen and closes itself. Back either
 * logs out or falls through to default handling, depending on the flag.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.GetImageFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

/**
 * <h6>Description:</h6>
 * <p>资料填写-第二步</p>
 */
public abstract class BaseMerchantDataStep2Fragment extends GetImageFragment {
	protected MerchantApi.MerchantCheckinInfo info;

	/**
	 * False by default, so back behaves normally unless a caller sets it.
	 */
	private boolean mIsQuitWhenBack = false;

	public void setQuitWhenBack(boolean isQuitWhenBack) {
		this.mIsQuitWhenBack = isQuitWhenBack;
	}

	public void setInfo(MerchantApi.MerchantCheckinInfo info) {
		this.info = info;
	}

	@Override
	protected void initData() {
	}

	/**
	 * 网络请求-提交审核资料
	 */
	protected void mcRequestSubmit() {
		// info must be set through setInfo before this call, or a null is sent.
		sendRequest(mNetClient.getMerchantApi().submitCheckin(info, token, new ApiProvider.ValueCallback<String>() {
			@Override
			public void onValue(String value) {
				showToast("提交资料成功，等待审核...");
				// The auditing screen gets the same token used for the submission, and only after
				// that is this activity finished.
				RouterProvider.getMerchantRouter().showAuditing(getActivity(), token);
				requestDone();
				finishActivityAttached();
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
				showToast("提交资料失败:" + errorMessage);
				requestDone();
			}
		}));
	}

	@Override
	public boolean onBackNavigate() {
		if (mIsQuitWhenBack) {
			//如果返回到登录页面,则清除token
			SharePreference.updateTokenString(getActivity(), "");
			RouterProvider.getMerchantRouter().openLogin(getActivity());
			return true;
		}
		// Returning false leaves back handling to the default, so the user returns to step one.
		return false;
	}

	@Override
	protected void startGetImage(Object callbackId) {
		// Passes true where step one passes false for the same call.
		super.startGetImage(callbackId, true);
	}
}
