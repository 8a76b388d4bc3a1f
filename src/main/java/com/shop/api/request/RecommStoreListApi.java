/*
 * Builds the paged recommended-store list for an area, sending area id, store coordinates and
 * paging as query parameters and expecting a RecommStoreInfoResponse. The setters only store
 * values, and nothing is read until getQueryParams runs, so they must be called first.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.RecommStoreInfoResponse;
import java.util.Map;

public class RecommStoreListApi extends ApiRequest {
	private Long areaId;
	private Double storeLon;
	private Double storeLat;
	private Integer pageSize;

	private Integer pageNum;

	public RecommStoreListApi(String method) {
		super(method);
	}

	public void setStoreLon(Double storeLon) {
		this.storeLon = storeLon;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	public void setStoreLat(Double storeLat) {
		this.storeLat = storeLat;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	@Override
	public String getPath() {
		return "/v1/personal/recomm_store/list";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<RecommStoreInfoResponse> getResponseClass() {
		return RecommStoreInfoResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Each null field is skipped and each key matches its field. For example, areaId 7 with
	 * pageNum 1 sends only areaId and pageNum entries, with no coordinates or pageSize. The
	 * inherited map is added to, never cleared, here.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.areaId) {
			this.addQueryParam("areaId", this.toParamValue(this.areaId));
		}

		if (null != this.storeLon) {
			this.addQueryParam("storeLon", this.toParamValue(this.storeLon));
		}

		if (null != this.storeLat) {
			this.addQueryParam("storeLat", this.toParamValue(this.storeLat));
		}

		if (null != this.pageSize) {
			this.addQueryParam("pageSize", this.toParamValue(this.pageSize));
		}

		if (null != this.pageNum) {
			this.addQueryParam("pageNum", this.toParamValue(this.pageNum));
		}

		return this.queryParams;
	}

}
