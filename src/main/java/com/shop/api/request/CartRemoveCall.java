/*
 * Pairs a CartRemoveRequest with Volley listeners typed for CartListResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.CartListResponse;

public class CartRemoveCall extends ApiCall<CartListResponse> {
	
	public CartRemoveCall(CartRemoveRequest request, 
			Response.Listener<CartListResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
