/*
 * Binds an UnusedOrderDetailsApi to Volley success and error listeners through ApiCall, so a
 * successful call delivers an OrderDetailsWrapperResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsWrapperResponse;

public class UnusedOrderDetailsRequest extends ApiCall<OrderDetailsWrapperResponse> {

	public UnusedOrderDetailsRequest(UnusedOrderDetailsApi request,
			com.android.volley.Response.Listener<OrderDetailsWrapperResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
