/*
 * Describes a method-1 call to /v1/verify_code/send that carries a mobile number and a code,
 * answered with SendVerifyCodeResponse. It differs from the other send-code requests only in its
 * path and response class.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.SendVerifyCodeResponse;

public class SendVerifyCodeRequest extends ApiRequest {
	public SendVerifyCodeRequest(String host) {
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
		return "/v1/verify_code/send";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<SendVerifyCodeResponse> getResponseClass() {
		return SendVerifyCodeResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// Each key is put only when its field is non-null. If only mobile is set, the params hold
		// mobile alone and no code key.
		if (mobile != null) {putParam("mobile", toValue(mobile));}
		if (code != null) {putParam("code", toValue(code));}
		return params;
	}
}
