package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.HotSearchResponse;

/**
 * Pairs HotSearchApi with HotSearchResponse callbacks.
 */
public class HotSearchRequest extends ApiCall<HotSearchResponse> {

	public HotSearchRequest(HotSearchApi request,
			com.a.a.n.b<HotSearchResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
