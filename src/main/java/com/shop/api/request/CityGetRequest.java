/*
 * Pairs a CityGetApi with Volley success and error listeners through ApiCall, delivering an
 * AreaResponse on success.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.AreaResponse;

public class CityGetRequest extends ApiCall<AreaResponse> {

	public CityGetRequest(CityGetApi request, com.android.volley.Response.Listener<AreaResponse> success,
			com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
