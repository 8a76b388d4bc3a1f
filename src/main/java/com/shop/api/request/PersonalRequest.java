package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.LoginNameResponse;

/**
 * Callbacks receive LoginNameResponse for the request passed in.
 */
public class PersonalRequest extends ApiCall<LoginNameResponse> {

	public PersonalRequest(BuyerMoneyPasswordRequest request, com.a.a.n.b<LoginNameResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}
	
}
