/*
 * Builds the store-detail call from a store id and the store coordinates, all sent as query
 * parameters, and expects a StoreInfoResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.StoreInfoResponse;
import java.util.Map;

public class StoreInfoApi extends ApiRequest {
	private Long storeId;
	private Double storeLon;
	private Double storeLat;

	public StoreInfoApi(String method) {
		super(method);
	}

	public void setStoreLon(Double storeLon) {
		this.storeLon = storeLon;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	public void setStoreLat(Double storeLat) {
		this.storeLat = storeLat;
	}

	@Override
	public String getPath() {
		return "/v1/personal/store/info";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<StoreInfoResponse> getResponseClass() {
		return StoreInfoResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Keys match the field names and null ones are dropped, so a store id alone sends a single
	 * storeId entry. The coordinates are added in lon-then-lat order, each only when set. The
	 * method adds to the inherited map without clearing it.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.storeId) {
			this.addQueryParam("storeId", this.toParamValue(this.storeId));
		}

		if (null != this.storeLon) {
			this.addQueryParam("storeLon", this.toParamValue(this.storeLon));
		}

		if (null != this.storeLat) {
			this.addQueryParam("storeLat", this.toParamValue(this.storeLat));
		}

		return this.queryParams;
	}

}
