/*
 * Describes a method-1 call to /v1/users/sys/help that carries one optional code string and is
 * answered with SysHelpResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.SysHelpResponse;

public class SysHelpRequest extends ApiRequest {
	public SysHelpRequest(String host) {
		super(host);
	}


	private String code;

	public void setCode(String code) {
		this.code = code;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/users/sys/help";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<SysHelpResponse> getResponseClass() {
		return SysHelpResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// A null code is skipped rather than sent, so the request can go out with no parameters
		// added by this class.
		if (code != null) {putParam("code", toValue(code));}
		return params;
	}
}
