/*
 * Pairs an ExpressTransRequest with Volley listeners typed for TransResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.TransResponse;

public class ExpressTransCall extends ApiCall<TransResponse> {
	
	public ExpressTransCall(ExpressTransRequest request, 
			Response.Listener<TransResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
