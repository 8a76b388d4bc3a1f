/*
 * Pairs a GoodsKeywordRequest with Volley listeners typed for KeywordGoodsListResponse, passing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.KeywordGoodsListResponse;

public class GoodsKeywordCall extends ApiCall<KeywordGoodsListResponse> {
	
	public GoodsKeywordCall(GoodsKeywordRequest request, 
			Response.Listener<KeywordGoodsListResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
