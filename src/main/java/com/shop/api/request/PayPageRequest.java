package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PayPageResponse;

/**
 * Pairs PayPageApi with PayPageResponse callbacks.
 */
public class PayPageRequest extends ApiCall<PayPageResponse> {

	public PayPageRequest(PayPageApi request,
			com.a.a.n.b<PayPageResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
