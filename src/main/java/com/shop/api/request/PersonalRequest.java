/*
 * Passes a BuyerMoneyPasswordRequest and Volley success and error listeners to ApiCall, typing the
 * success result as LoginNameResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.LoginNameResponse;

public class PersonalRequest extends ApiCall<LoginNameResponse> {

	public PersonalRequest(BuyerMoneyPasswordRequest request, com.android.volley.Response.Listener<LoginNameResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}
	
}
