/*
 * Pairs a StoreListRequest2 with Volley listeners typed for YouLikeListResponse, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.YouLikeListResponse;

public class StoreListCall2 extends ApiCall<YouLikeListResponse> {
	
	public StoreListCall2(StoreListRequest2 request,
			Response.Listener<YouLikeListResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
