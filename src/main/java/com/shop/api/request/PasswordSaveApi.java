/*
 * Builds the payment-password save call under the cloud buyer path. Unlike the other request
 * classes here, its inputs, a new password and a mobile verification code, travel in the body map
 * rather than as query parameters. The reply is a RetResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.RetResponse;
import java.util.Map;

public class PasswordSaveApi extends ApiRequest {
	private String newPassword;
	private String mobileVerifyCode;

	public PasswordSaveApi(String method) {
		super(method);
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * Keys are snake_case, new_password and mobile_verify_code. Each is put directly on the
	 * inherited body map only when its field is non-null, so the setters must run before this
	 * method. This class adds nothing to the query map.
	 */
	@Override
	public Map<String, String> getBodyParams() {

		if (null != this.newPassword) {
			this.bodyParams.put("new_password",
					this.toParamValue(this.newPassword));
		}

		if (null != this.mobileVerifyCode) {
			this.bodyParams.put("mobile_verify_code",
					this.toParamValue(this.mobileVerifyCode));
		}

		return this.bodyParams;
	}

	public void setMobileVerifyCode(String mobileVerifyCode) {
		this.mobileVerifyCode = mobileVerifyCode;
	}

	@Override
	public String getPath() {
		return "/v1/cloud/buyer/money/password/save";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<RetResponse> getResponseClass() {
		return RetResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	@Override
	public Map<String, String> getQueryParams() {

		return this.queryParams;
	}

}
