/*
 * Pairs a CartSizeRequest with Volley listeners typed for ShopCartSizeResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.ShopCartSizeResponse;

public class CartSizeCall extends ApiCall<ShopCartSizeResponse> {
	
	public CartSizeCall(CartSizeRequest request, 
			Response.Listener<ShopCartSizeResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
