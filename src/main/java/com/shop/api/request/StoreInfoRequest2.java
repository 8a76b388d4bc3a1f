package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreInfoResponse;

/**
 * Pairs StoreInfoApi with StoreInfoResponse callbacks.
 */
public class StoreInfoRequest2 extends ApiCall<StoreInfoResponse> {

	public StoreInfoRequest2(StoreInfoApi request,
			com.a.a.n.b<StoreInfoResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
