/*
 * Pairs a FindUserCartRequest with Volley listeners typed for CartListWrapperResponse, passing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.CartListWrapperResponse;

public class FindUserCartCall extends ApiCall<CartListWrapperResponse> {
	
	public FindUserCartCall(FindUserCartRequest request, 
			Response.Listener<CartListWrapperResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
