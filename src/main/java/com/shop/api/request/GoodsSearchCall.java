/*
 * Pairs a GoodsSearchRequest with Volley listeners typed for SearchGoodsResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.SearchGoodsResponse;

public class GoodsSearchCall extends ApiCall<SearchGoodsResponse> {
	
	public GoodsSearchCall(GoodsSearchRequest request, 
			Response.Listener<SearchGoodsResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
