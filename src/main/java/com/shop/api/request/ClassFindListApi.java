/*
 * Builds the category store search: a class id plus optional city, area, distance, sort order,
 * store coordinates and paging, all sent as query parameters, with the result typed as
 * SearchStoreListResponse. The fields act as a filter set. Each setter only stores its value, and
 * nothing is sent until getQueryParams copies the non-null values into the inherited queryParams
 * map.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.SearchStoreListResponse;
import java.util.Map;

public class ClassFindListApi extends ApiRequest {
	private Long classId;
	private Long cityId;
	private Long areaId;
	private Integer distance;
	private Integer orderType;
	private Double storeLat;
	private Double storeLon;
	private Integer pageSize;

	private Integer pageNum;

	public ClassFindListApi(String method) {
		super(method);
	}

	public void setStoreLat(Double storeLat) {
		this.storeLat = storeLat;
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public void setClassId(Long classId) {
		this.classId = classId;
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

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	@Override
	public String getPath() {
		return "/v1/personal/class_find/list";
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<SearchStoreListResponse> getResponseClass() {
		return SearchStoreListResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Parameters are added in a fixed order, classId first and pageNum last, each only when its
	 * field is non-null. For example, classId 3 with pageNum 1 and everything else unset yields
	 * just classId and pageNum entries, so no distance or coordinate filter is sent. This method
	 * never clears the inherited map, so it adds to whatever the map already holds.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.classId) {
			this.addQueryParam("classId", this.toParamValue(this.classId));
		}

		if (null != this.cityId) {
			this.addQueryParam("cityId", this.toParamValue(this.cityId));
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
