/*
 * Pairs a PasswordSaveApi request with Volley listeners typed for RetResponse, passing all three
 * to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.RetResponse;

public class GoodsCategoryCall extends ApiCall<RetResponse> {
	
	public GoodsCategoryCall(PasswordSaveApi request, 
			Response.Listener<RetResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
