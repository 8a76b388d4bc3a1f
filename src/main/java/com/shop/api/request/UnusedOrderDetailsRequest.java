package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsWrapperResponse;

/**
 * Pairs UnusedOrderDetailsApi with OrderDetailsWrapperResponse callbacks.
 */
public class UnusedOrderDetailsRequest extends ApiCall<OrderDetailsWrapperResponse> {

	public UnusedOrderDetailsRequest(UnusedOrderDetailsApi request,
			com.a.a.n.b<OrderDetailsWrapperResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
