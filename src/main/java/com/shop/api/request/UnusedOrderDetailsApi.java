/*
 * Builds the detail call for an unused order, sending the order id and store coordinates as query
 * parameters and expecting an OrderDetailsWrapperResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderDetailsWrapperResponse;
import java.util.Map;

public class UnusedOrderDetailsApi extends ApiRequest {
	private Long orderId;
	private Double storeLon;
	private Double storeLat;

	public UnusedOrderDetailsApi(String method) {
		super(method);
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	@Override
	public String getPath() {
		return "/v1/personal/unUsedorder/details";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<OrderDetailsWrapperResponse> getResponseClass() {
		return OrderDetailsWrapperResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Null fields are skipped, so after setOrderId alone the map gets only an orderId entry. The
	 * storeLon and storeLat keys appear only when those fields are non-null.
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
