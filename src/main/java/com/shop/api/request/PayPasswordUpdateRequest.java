/*
 * Sends a mobile number, a code and a password to /v1/users/pay_password/update with method 1.
 * Each value is put into params only when it is non-null.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PayPasswordUpdateResponse;

public class PayPasswordUpdateRequest extends ApiRequest {
	public PayPasswordUpdateRequest(String host) {
		super(host);
	}


	private String mobile;

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	private String code;

	public void setCode(String code) {
		this.code = code;
	}


	@Override
	public String getPath() {
		return "/v1/users/pay_password/update";
	}


	private String password;

	public void setPassword(String password) {
		this.password = password;
	}


	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<PayPasswordUpdateResponse> getResponseClass() {
		return PayPasswordUpdateResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// Keys match the field names. For example, with mobile and password set but code left
		// null, only mobile and password are put, and no code key is sent.
		if (mobile != null) {putParam("mobile", toValue(mobile));}
		if (code != null) {putParam("code", toValue(code));}
		if (password != null) {putParam("password", toValue(password));}
		return params;
	}
}
