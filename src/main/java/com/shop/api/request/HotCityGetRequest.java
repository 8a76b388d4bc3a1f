package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.HotCityListResponse;

/**
 * Pairs HotCityGetApi with HotCityListResponse callbacks.
 */
public class HotCityGetRequest extends ApiCall<HotCityListResponse> {

	public HotCityGetRequest(HotCityGetApi request,
			com.a.a.n.b<HotCityListResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
