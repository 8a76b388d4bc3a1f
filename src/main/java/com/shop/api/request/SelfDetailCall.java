/*
 * Pairs a SelfDetailRequest with Volley listeners typed for SelfOrderResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.SelfOrderResponse;

public class SelfDetailCall extends ApiCall<SelfOrderResponse> {
	
	public SelfDetailCall(SelfDetailRequest request, 
			Response.Listener<SelfOrderResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
