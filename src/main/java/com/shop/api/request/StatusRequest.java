/*
 * Describes a method-1 call to /v1/cloud/buyer/status that carries one optional Long id and is
 * answered with StatusResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.StatusResponse;

public class StatusRequest extends ApiRequest {
	public StatusRequest(String host) {
		super(host);
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/cloud/buyer/status";
	}


	private Long id;

	public void setId(Long id) {
		this.id = id;
	}


	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<StatusResponse> getResponseClass() {
		return StatusResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// The id is put only when set. Without setId, params is returned holding nothing added by
		// this class.
		if (id != null) {putParam("id", toValue(id));}
		return params;
	}
}
