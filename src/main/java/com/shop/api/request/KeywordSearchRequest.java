/*
 * Connects a KeywordSearchApi to Volley success and error listeners via ApiCall, with
 * KeyWordListResponse as the success type.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.KeyWordListResponse;

public class KeywordSearchRequest extends ApiCall<KeyWordListResponse> {

	public KeywordSearchRequest(KeywordSearchApi request,
			com.android.volley.Response.Listener<KeyWordListResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
