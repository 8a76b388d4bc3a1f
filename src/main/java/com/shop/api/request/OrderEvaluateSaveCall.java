/*
 * Pairs an OrderEvaluateSaveRequest with Volley listeners typed for AckResponseFour, passing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.AckResponseFour;

public class OrderEvaluateSaveCall extends ApiCall<AckResponseFour> {
	
	public OrderEvaluateSaveCall(OrderEvaluateSaveRequest request, 
			Response.Listener<AckResponseFour> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
