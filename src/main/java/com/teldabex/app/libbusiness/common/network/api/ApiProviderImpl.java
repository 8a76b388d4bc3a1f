/*
 * Holds the token, user id and error listener that the network layer shares, and hands out one
 * lazily built implementation per service interface. All of this state is in static fields, so
 * values set through any instance are seen by every caller and by the nested helper classes.
 * Request helpers extend NetworkErrorHandler, ConfigHolder or LocationInfo to read the token, user
 * id and position, and to report failures to the listener. Call setToken, setUserId and
 * setErrorHandler before requests are built, because the helpers read these fields when they run.
 */
package com.teldabex.app.libbusiness.common.network.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.shop.api.base.BaseResponse;
import com.teldabex.app.libbusiness.common.lbs.LocationHelper;
import com.teldabex.app.libbusiness.common.network.api.support.SupportApi;
import com.teldabex.app.libbusiness.common.network.api.service.account.AccountApi;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;
import com.teldabex.app.libbusiness.common.network.api.service.coupon.CouponApi;
import com.teldabex.app.libbusiness.common.network.api.post.PostApi;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.network.help.HelpApi;
import com.teldabex.app.libbusiness.common.network.impl.account.AccountApiImpl;
import com.teldabex.app.libbusiness.common.network.merchant.impl.MerchantApiImpl;
import com.teldabex.app.libbusiness.common.network.request.commerce.ShopApiProvider;
import com.teldabex.app.libbusiness.common.network.service.commerce.CommerceApiImpl;
import com.teldabex.app.libbusiness.common.network.impl.post.PostApiImpl;
import com.teldabex.app.libbusiness.common.network.impl.business.BusinessApiImpl;

public class ApiProviderImpl implements ApiProvider {

	/**
	 * These stay null until their setters run, and a later set replaces the value for every helper
	 * at once.
	 */
	private static String token;
	private static Long userId;
	private static ErrorListener errorHandler;

	//商务服务
	private static CommerceApi commerceApi;
	//收银服务
	private static BusinessApi paymentApi;
	//商家服务
	private static MerchantApi merchantApi;
	//账户服务
	private static AccountApi accountApi;
	//优惠券服务
	private static CouponApi couponApi;
	//用户信息服务
	private static PostApi sessionApi;
	//帮助服务
	private static SupportApi supportApi;


	/**
	 * Created on the first getInstance call and returned unchanged afterwards; it carries no state
	 * of its own.
	 */
	private static ApiProviderImpl instance;

	private ApiProviderImpl() {
	}

	public static ApiProviderImpl getInstance() {
		if (instance == null) {
			instance = new ApiProviderImpl();
		}
		return instance;
	}

	//商务服务
	@Override
	public CommerceApi getCommerceApi() {
		// Each service getter builds its implementation on first use and returns the same object
		// on every later call; the commerce service is a ShopApiProvider.
		if (commerceApi == null) {
			commerceApi = new ShopApiProvider();
		}
		return commerceApi;
	}

	@Override
	public void setErrorHandler(ErrorListener handler) {
		errorHandler = handler;
	}

	@Override
	public void setUserId(Long _userId) {
		userId = _userId;
	}

	@Override
	public void setToken(String t) {
		token = t;
	}


	//账户服务
	@Override
	public AccountApi getAccountApi() {
		if (accountApi == null) {
			accountApi = new AccountApiImpl();
		}
		return accountApi;
	}

	//商家服务
	@Override
	public MerchantApi getMerchantApi() {
		if (merchantApi == null) {
			merchantApi = new MerchantApiImpl();
		}
		return merchantApi;
	}

	//优惠券服务
	@Override
	public CouponApi getCouponApi() {
		if (couponApi == null) {
			// The coupon service is backed by CommerceApiImpl, not by the class that
			// getCommerceApi returns.
			couponApi = new CommerceApiImpl();
		}
		return couponApi;
	}


	//收银服务
	@Override
	public BusinessApi getPaymentApi() {
		if (paymentApi == null) {
			paymentApi = new BusinessApiImpl();
		}
		return paymentApi;
	}

	//用户信息服务
	@Override
	public PostApi getSessionApi() {
		if (sessionApi == null) {
			sessionApi = new PostApiImpl();
		}
		return sessionApi;
	}

	//帮助服务
	@Override
	public SupportApi getSupportApi() {
		if (supportApi == null) {
			supportApi = new HelpApi();
		}
		return supportApi;
	}


	public static class NetworkErrorHandler {

		public Response.ErrorListener createErrorListener() {
			return new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError e) {
					// Every Volley error reaches the listener as onError with an empty string,
					// whatever the cause; with no listener set it is dropped.
					if (errorHandler != null)
						errorHandler.onError("");
				}


			};
		}


		/**
		 * Returns true only when the response succeeded; the listener hears of a token error only
		 * when its code equals "2", and a null response returns false without notifying.
		 */
		public boolean isSuccess(BaseResponse e) {
			if (e != null) {
				if (e.isSuccess()) {
					return true;
				} else if ("2".equals(e.getCode())) {
					Log.d("ErrorImpl", e.getClass().getName());
					if (errorHandler != null)
						errorHandler.onTokenError("");
				}
			}
			// Reached for a null response and for every failed one, including code "2" after the
			// token listener has run.
			return false;
		}
	}


	public static class ConfigHolder extends NetworkErrorHandler {

		public String getToken() {
			return token;
		}

		public String getOptionalToken() {
			// Returns null whatever token has been set.
			return null;
		}
	}


	/**
	 * Adds the stored user id and the position read from LocationHelper to the token access and
	 * error handling it inherits.
	 */
	public static class LocationInfo extends ConfigHolder {


		public Long getUserId() {
			return ApiProviderImpl.userId;
		}

		public double getLatitude() {
			return LocationHelper.getLatitude();
		}

		public double getLongitude() {
			return LocationHelper.getLongitude();
		}
	}

}
