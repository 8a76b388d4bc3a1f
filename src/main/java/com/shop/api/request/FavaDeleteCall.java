/*
 * Pairs a FavaDeleteRequest with Volley listeners typed for AckResponseThree, passing request,
 * success and error callbacks to ApiCall's constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.android.volley.Response;
import com.shop.api.response.AckResponseThree;

public class FavaDeleteCall extends ApiCall<AckResponseThree> {
	
	public FavaDeleteCall(FavaDeleteRequest request, 
			Response.Listener<AckResponseThree> success, Response.ErrorListener failure) {
		super(request, success, failure);
	}
	
	
}
