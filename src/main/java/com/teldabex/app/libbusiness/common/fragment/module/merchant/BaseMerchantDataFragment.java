/*
 * First step of the merchant data form. It opens the city and industry pickers and takes images
 * without the flag that step two passes. Backing out logs the merchant out: the token is cleared
 * and the login screen opens.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.base.GetImageFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

/**
 * <h6>Description:</h6>
 * <p>资料填写-第一步</p>
 */
public abstract class BaseMerchantDataFragment extends GetImageFragment {
	/**
	 * Request code passed to the city selector. Subclasses can match returned results against it.
	 */
	protected final int LOCATION_REQUEST_CODE = 54;

	@Override
	protected void initData() {
	}

	/**
	 * 启动页面选择城市
	 */
	protected void mcRequestSelectCity() {
		RouterProvider.getMerchantRouter().openCitySelector(getActivity(), 1, LOCATION_REQUEST_CODE);
	}

	/**
	 * 启动页面选择所属行业
	 */
	protected void mcRequestSelectMainBusiness() {
		RouterProvider.getCouponApi().openIndustrySelector(getActivity(), getString(R.string.industry_belong_to), 2);
	}

	@Override
	protected void startGetImage(Object callbackId) {
		super.startGetImage(callbackId, false);
	}

	/**
	 * Back is always consumed here. The stored token is cleared before the login screen opens, so
	 * the user has to sign in again.
	 */
	@Override
	public boolean onBackNavigate() {
		//如果返回到登录页面,则清除token
		SharePreference.updateTokenString(getActivity(), "");
		RouterProvider.getMerchantRouter().openLogin(getActivity());
		return true;
	}
}
