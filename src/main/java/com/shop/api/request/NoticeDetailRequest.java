/*
 * Describes a method-1 call to /v1/users/notices/details that carries one optional id and is
 * answered with NoticeDetailResponse. Headers and body pass through from the base class untouched.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.NoticeDetailResponse;

public class NoticeDetailRequest extends ApiRequest {
	public NoticeDetailRequest(String host) {
		super(host);
	}


	private Long id;

	public void setId(Long id) {
		this.id = id;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/users/notices/details";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<NoticeDetailResponse> getResponseClass() {
		return NoticeDetailResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// A null id is left out of params entirely rather than sent as an empty value.
		if (id != null) {putParam("id", toValue(id));}
		return params;
	}
}
