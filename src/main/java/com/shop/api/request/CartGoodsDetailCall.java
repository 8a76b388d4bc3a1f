/*
 * Pairs a CartGoodsDetailRequest with Volley listeners typed for OrderListPageAltResponse, passing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.OrderListPageAltResponse;

public class CartGoodsDetailCall extends ApiCall<OrderListPageAltResponse> {
	
	public CartGoodsDetailCall(CartGoodsDetailRequest request, 
			Response.Listener<OrderListPageAltResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
