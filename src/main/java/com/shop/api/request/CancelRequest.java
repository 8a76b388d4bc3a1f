package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.AckResponseTwo;

/**
 * Pairs CancelApi with callbacks that receive AckResponseTwo.
 */
public class CancelRequest extends ApiCall<AckResponseTwo> {

	public CancelRequest(CancelApi request, com.a.a.n.b<AckResponseTwo> success,
			com.a.a.n.a error) {
		super(request, success, error);
	}

}
