/*
 * Pairs a BuyGoodsRequest with Volley listeners typed for OrderListPageResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.OrderListPageResponse;

public class BuyGoodsCall extends ApiCall<OrderListPageResponse> {
	
	public BuyGoodsCall(BuyGoodsRequest request, 
			Response.Listener<OrderListPageResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
