/*
 * Describes a method-1 call to /v1/cloud/buyer/query/only/one that declares no fields and expects
 * an OnlyOneQueryResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OnlyOneQueryResponse;

public class OnlyOneQueryRequest extends ApiRequest {
	public OnlyOneQueryRequest(String host) {
		super(host);
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/cloud/buyer/query/only/one";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<OnlyOneQueryResponse> getResponseClass() {
		return OnlyOneQueryResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	/**
	 * With no fields of its own, it returns params exactly as the base class holds it.
	 */
	@Override
	public Map<String, String> getParams() {
		return params;
	}
}
