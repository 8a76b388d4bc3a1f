/*
 * Pairs an EvaluateListRequest2 with Volley listeners typed for SelfEvaluateListResponse, passing
 * request, success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.SelfEvaluateListResponse;

public class EvaluateListCall2 extends ApiCall<SelfEvaluateListResponse> {
	
	public EvaluateListCall2(EvaluateListRequest2 request, 
			Response.Listener<SelfEvaluateListResponse> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
