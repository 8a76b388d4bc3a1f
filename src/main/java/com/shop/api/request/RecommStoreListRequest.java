/*
 * Hands a RecommStoreListApi and its Volley success and error listeners to ApiCall, typing the
 * success result as RecommStoreInfoResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.RecommStoreInfoResponse;

public class RecommStoreListRequest extends ApiCall<RecommStoreInfoResponse> {

	public RecommStoreListRequest(RecommStoreListApi request,
			com.android.volley.Response.Listener<RecommStoreInfoResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
