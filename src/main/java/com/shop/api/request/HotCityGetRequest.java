/*
 * Binds a HotCityGetApi to Volley success and error listeners via ApiCall, so success delivers a
 * HotCityListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.HotCityListResponse;

public class HotCityGetRequest extends ApiCall<HotCityListResponse> {

	public HotCityGetRequest(HotCityGetApi request,
			com.android.volley.Response.Listener<HotCityListResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
