/*
 * Builds the paged group-order list call, sending status, order type and paging as query
 * parameters and expecting a MyselfOrderListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.MyselfOrderListResponse;
import java.util.Map;

public class GroupOrderListApi extends ApiRequest {
	private Integer status;
	private Integer orderType;
	private Integer pageSize;

	private Integer pageNum;

	public GroupOrderListApi(String method) {
		super(method);
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public String getPath() {
		return "/v1/personal/group_order/list";
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<MyselfOrderListResponse> getResponseClass() {
		return MyselfOrderListResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Keys match the field names and null fields are skipped. For example, status 2 with pageSize
	 * 10 and pageNum 1 gives status, pageSize and pageNum entries; the orderType key is added only
	 * when that field is non-null. The inherited map is added to and never cleared here.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.status) {
			this.addQueryParam("status", this.toParamValue(this.status));
		}

		if (null != this.orderType) {
			this.addQueryParam("orderType", this.toParamValue(this.orderType));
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
