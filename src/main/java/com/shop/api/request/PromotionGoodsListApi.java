/*
 * Builds the paged promotion-goods list for a city, sending city id, store coordinates and paging
 * as query parameters and expecting a GroupGoodsBOListResponse. Each setter only stores its value,
 * so all of them must run before getQueryParams reads the fields.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GroupGoodsBOListResponse;
import java.util.Map;

public class PromotionGoodsListApi extends ApiRequest {
	private Long cityId;
	private Double storeLon;
	private Double storeLat;
	private Integer pageSize;

	private Integer pageNum;

	public PromotionGoodsListApi(String method) {
		super(method);
	}

	public void setStoreLon(Double storeLon) {
		this.storeLon = storeLon;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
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
		return "/v1/personal/promotion_goods/list";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<GroupGoodsBOListResponse> getResponseClass() {
		return GroupGoodsBOListResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Keys match the field names and null fields are dropped. cityId 10, pageSize 20 and pageNum 1
	 * with no location set send those three entries only. Entries are appended to the inherited
	 * map, which this method never clears.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.cityId) {
			this.addQueryParam("cityId", this.toParamValue(this.cityId));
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
