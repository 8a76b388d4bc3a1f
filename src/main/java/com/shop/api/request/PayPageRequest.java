/*
 * Binds a PayPageApi to Volley success and error listeners through ApiCall, so success delivers a
 * PayPageResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PayPageResponse;

public class PayPageRequest extends ApiCall<PayPageResponse> {

	public PayPageRequest(PayPageApi request,
			com.android.volley.Response.Listener<PayPageResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
