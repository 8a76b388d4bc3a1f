/*
 * Describes a parameterless call to /v1/users/shareInfo/get that is answered with
 * ShareInfoGetResponse and returns headers, body and params as inherited.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ShareInfoGetResponse;

public class ShareInfoGetRequest extends ApiRequest {
	public ShareInfoGetRequest(String host) {
		super(host);
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/users/shareInfo/get";
	}

	@Override
	public int getMethod() {
		// 0 is the value of Volley's Request.Method.GET, unlike the method 1 that most of these
		// requests return.
		return 0;
	}


	@Override
	public Class<ShareInfoGetResponse> getResponseClass() {
		return ShareInfoGetResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		return params;
	}
}
