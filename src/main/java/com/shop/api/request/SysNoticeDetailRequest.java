/*
 * Describes a method-1 call to /v1/users/sys_notices/details that carries one optional Long id and
 * is answered with SysNoticeDetailResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.SysNoticeDetailResponse;

public class SysNoticeDetailRequest extends ApiRequest {
	public SysNoticeDetailRequest(String host) {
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
		return "/v1/users/sys_notices/details";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<SysNoticeDetailResponse> getResponseClass() {
		return SysNoticeDetailResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// The id is put under the key id only when non-null. This request has the same shape as
		// NoticeDetailRequest, with its own path and response class.
		if (id != null) {putParam("id", toValue(id));}
		return params;
	}
}
