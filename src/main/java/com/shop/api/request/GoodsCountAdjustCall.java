/*
 * Pairs a GoodsCountAdjustRequest with Volley listeners typed for CartListPageResponse, passing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.CartListPageResponse;

public class GoodsCountAdjustCall extends ApiCall<CartListPageResponse> {
	
	public GoodsCountAdjustCall(GoodsCountAdjustRequest request, 
			Response.Listener<CartListPageResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
