/*
 * Hands an OrderDetailsApi and its Volley success and error listeners to ApiCall, delivering an
 * OrderDetailsInfoResponse when the call succeeds.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsInfoResponse;

public class OrderDetailsRequest2 extends ApiCall<OrderDetailsInfoResponse> {

	public OrderDetailsRequest2(OrderDetailsApi request,
			com.android.volley.Response.Listener<OrderDetailsInfoResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
