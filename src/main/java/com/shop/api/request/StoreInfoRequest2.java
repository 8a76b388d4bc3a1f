/*
 * Connects a StoreInfoApi to Volley success and error listeners via ApiCall, delivering a
 * StoreInfoResponse on success.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreInfoResponse;

public class StoreInfoRequest2 extends ApiCall<StoreInfoResponse> {

	public StoreInfoRequest2(StoreInfoApi request,
			com.android.volley.Response.Listener<StoreInfoResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
