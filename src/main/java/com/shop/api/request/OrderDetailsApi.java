/*
 * Builds the order-detail call from an order id and the store coordinates, all sent as query
 * parameters and answered with an OrderDetailsInfoResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderDetailsInfoResponse;
import java.util.Map;

public class OrderDetailsApi extends ApiRequest {
	private Long orderId;
	private Double storeLon;
	private Double storeLat;

	public OrderDetailsApi(String method) {
		super(method);
	}

	public void setStoreLon(Double storeLon) {
		this.storeLon = storeLon;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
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
		return "/v1/personal/order/details";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<OrderDetailsInfoResponse> getResponseClass() {
		return OrderDetailsInfoResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Keys match the field names and each null field is dropped. If only setOrderId was called,
	 * the map gets an orderId entry and no storeLon or storeLat. The inherited map is added to,
	 * never cleared, by this method.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.orderId) {
			this.addQueryParam("orderId", this.toParamValue(this.orderId));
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
