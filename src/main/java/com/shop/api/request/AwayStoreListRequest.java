/*
 * Binds an AwayStoreListApi to Volley success and error listeners through ApiCall, typed so the
 * success listener receives an AwayStoreListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.AwayStoreListResponse;

public class AwayStoreListRequest extends ApiCall<AwayStoreListResponse> {

	public AwayStoreListRequest(AwayStoreListApi request,
			com.android.volley.Response.Listener<AwayStoreListResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
