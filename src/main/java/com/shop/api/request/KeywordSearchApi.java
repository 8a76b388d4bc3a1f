/*
 * Builds the keyword store search, combining a free-text keyword with optional city, area,
 * distance, sort order, store coordinates and paging, and expects a KeyWordListResponse. The
 * setters only store values. getQueryParams later copies each non-null value into the inherited
 * queryParams map, so all setters must be called before the request reads its parameters.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.KeyWordListResponse;
import java.util.Map;

public class KeywordSearchApi extends ApiRequest {
	private Long cityId;
	private String keyword;
	private Long areaId;
	private Integer distance;
	private Integer orderType;
	private Double storeLat;
	private Double storeLon;
	private Integer pageSize;
	private Integer pageNum;

	public KeywordSearchApi(String method) {
		super(method);
	}

	public void setStoreLat(Double storeLat) {
		this.storeLat = storeLat;
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	public void setStoreLon(Double storeLon) {
		this.storeLon = storeLon;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	@Override
	public String getPath() {
		return "/v1/personal/keyword/search";
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<KeyWordListResponse> getResponseClass() {
		return KeyWordListResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * The keyword field goes out under "keyWord" with a capital W; it is the one key whose
	 * spelling differs from its field. Null fields are skipped: keyword "tea", cityId 1 and
	 * pageNum 1 yield only cityId, keyWord and pageNum entries, so no distance or sort filter is
	 * sent. The method never clears the inherited map, so it adds to whatever the map already
	 * holds.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.cityId) {
			this.addQueryParam("cityId", this.toParamValue(this.cityId));
		}

		if (null != this.keyword) {
			this.addQueryParam("keyWord", this.toParamValue(this.keyword));
		}

		if (null != this.areaId) {
			this.addQueryParam("areaId", this.toParamValue(this.areaId));
		}

		if (null != this.distance) {
			this.addQueryParam("distance", this.toParamValue(this.distance));
		}

		if (null != this.orderType) {
			this.addQueryParam("orderType", this.toParamValue(this.orderType));
		}

		if (null != this.storeLat) {
			this.addQueryParam("storeLat", this.toParamValue(this.storeLat));
		}

		if (null != this.storeLon) {
			this.addQueryParam("storeLon", this.toParamValue(this.storeLon));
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
