/*
 * Pairs an ExpressCompanyRequest with Volley listeners typed for ItemListResponse, passing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.ItemListResponse;

public class ExpressCompanyCall extends ApiCall<ItemListResponse> {
	
	public ExpressCompanyCall(ExpressCompanyRequest request, 
			Response.Listener<ItemListResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
