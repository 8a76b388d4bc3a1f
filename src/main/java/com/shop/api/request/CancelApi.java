/*
 * Builds the cancel call from an optional favorite id and cancel type, both sent only as query
 * parameters; the body map is returned as it is.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.AckResponseTwo;
import java.util.Map;

public class CancelApi extends ApiRequest {

	private Long favoriteId;

	private Integer cancelType;

	public CancelApi(String method) {
		super(method);
	}

	public void setCancelType(Integer cancelType) {
		this.cancelType = cancelType;
	}

	public void setFavoriteId(Long favoriteId) {
		this.favoriteId = favoriteId;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	@Override
	public String getPath() {
		return "/v1/personal/cancel";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<AckResponseTwo> getResponseClass() {
		return AckResponseTwo.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * The wire keys are short and differ from the field names: favoriteId goes out as "fid" and
	 * cancelType as "type". A null field adds no key.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.favoriteId) {
			this.addQueryParam("fid", this.toParamValue(this.favoriteId));
		}

		if (null != this.cancelType) {
			this.addQueryParam("type", this.toParamValue(this.cancelType));
		}

		return this.queryParams;
	}

}
