/*
 * Pairs a GoodsHotKeywordRequest with Volley listeners typed for HotKeyResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.HotKeyResponse;

public class GoodsHotKeywordCall extends ApiCall<HotKeyResponse> {
	
	public GoodsHotKeywordCall(GoodsHotKeywordRequest request, 
			Response.Listener<HotKeyResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
