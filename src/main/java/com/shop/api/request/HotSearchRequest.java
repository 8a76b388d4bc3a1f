/*
 * Pairs a HotSearchApi with Volley success and error listeners through ApiCall, typing the success
 * result as HotSearchResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.HotSearchResponse;

public class HotSearchRequest extends ApiCall<HotSearchResponse> {

	public HotSearchRequest(HotSearchApi request,
			com.android.volley.Response.Listener<HotSearchResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
