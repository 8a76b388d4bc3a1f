/*
 * Describes a method-1 call to /v1/cloud/buyer/passwordIsNull that carries no fields of its own
 * and is answered with PasswordIsNullResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PasswordIsNullResponse;

public class PasswordIsNullRequest extends ApiRequest {
	public PasswordIsNullRequest(String host) {
		super(host);
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/cloud/buyer/passwordIsNull";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<PasswordIsNullResponse> getResponseClass() {
		return PasswordIsNullResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// Puts nothing, so params is returned as the base class left it.
		return params;
	}
}
