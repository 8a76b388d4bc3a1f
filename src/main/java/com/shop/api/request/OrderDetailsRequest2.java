package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsInfoResponse;

/**
 * Pairs OrderDetailsApi with OrderDetailsInfoResponse callbacks.
 */
public class OrderDetailsRequest2 extends ApiCall<OrderDetailsInfoResponse> {

	public OrderDetailsRequest2(OrderDetailsApi request,
			com.a.a.n.b<OrderDetailsInfoResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
