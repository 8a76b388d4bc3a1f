/*
 * Builds the paged order-line list call. Its order type and paging go out as query parameters, and
 * its reply is typed as MyselfOrderLineListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.MyselfOrderLineListResponse;
import java.util.Map;

public class OrderLineListApi extends ApiRequest {
	private Integer orderType;
	private Integer pageSize;

	private Integer pageNum;

	public OrderLineListApi(String method) {
		super(method);
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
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
		return "/v1/personal/order_line/list";
	}

	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<MyselfOrderLineListResponse> getResponseClass() {
		return MyselfOrderLineListResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Keys match their fields and any null is skipped. For example, orderType 1, pageSize 20 and
	 * pageNum 2 give three entries, while leaving orderType unset sends only the paging pair. The
	 * method adds to the inherited map without clearing it.
	 */
	@Override
	public Map<String, String> getQueryParams() {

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
