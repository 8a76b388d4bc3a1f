package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.AreaResponse;

/**
 * Pairs CityGetApi with AreaResponse callbacks.
 */
public class CityGetRequest extends ApiCall<AreaResponse> {

	public CityGetRequest(CityGetApi request, com.a.a.n.b<AreaResponse> success,
			com.a.a.n.a error) {
		super(request, success, error);
	}

}
