/*
 * Describes a method-1 call to /v1/code/send that carries a mobile number and a code and is
 * answered with SendCodeResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.SendCodeResponse;

public class SendCodeRequest extends ApiRequest {
	public SendCodeRequest(String host) {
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
		return "/v1/code/send";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<SendCodeResponse> getResponseClass() {
		return SendCodeResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// Both keys are optional here: a null mobile or code is skipped, so a request with neither
		// set sends no parameters from this class.
		if (mobile != null) {putParam("mobile", toValue(mobile));}
		if (code != null) {putParam("code", toValue(code));}
		return params;
	}
}
