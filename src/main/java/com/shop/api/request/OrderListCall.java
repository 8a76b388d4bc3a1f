/*
 * Pairs an OrderListRequest with Volley listeners typed for OrderListResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.OrderListResponse;

public class OrderListCall extends ApiCall<OrderListResponse> {
	
	public OrderListCall(OrderListRequest request, 
			Response.Listener<OrderListResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
