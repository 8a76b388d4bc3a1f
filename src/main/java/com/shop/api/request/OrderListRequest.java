/*
 * Describes the paged order-list call on "/v1/self/order/list" with method code 1, and parses
 * replies as OrderListResponse. An optional status filter, a page size and a page number are kept
 * in fields and copied into the query map when getQueryParams runs.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderListResponse;

public class OrderListRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/self/order/list";
	}
	
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	/**
	 * 订单状态
	 */
	private String orderStatus;
	
	/**
	 * 每页显示数量
	 */
	private Integer pageSize;
	
	/**
	 * 页码
	 */
	private Integer pageNum;

    public OrderListRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<OrderListResponse> getResponseType() {
        return OrderListResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * The keys equal the field names and are added in the order orderStatus, pageSize, pageNum.
	 * For example, with the status unset, pageSize 10 and pageNum 3, the method makes two addParam
	 * calls.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (orderStatus != null) {
			this.addParam("orderStatus", toParamValue(orderStatus));
		}
		if (pageSize != null) {
			this.addParam("pageSize", toParamValue(pageSize));
		}
		if (pageNum != null) {
			this.addParam("pageNum", toParamValue(pageNum));
		}
		return queryParams;
	}
	
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	
	
	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}
	
	
}
