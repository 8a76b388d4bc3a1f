/*
 * Wraps a ClassFindListApi with Volley success and error listeners via ApiCall, so a successful
 * search arrives as a SearchStoreListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SearchStoreListResponse;

public class ClassFindListRequest extends ApiCall<SearchStoreListResponse> {

	public ClassFindListRequest(ClassFindListApi request,
			com.android.volley.Response.Listener<SearchStoreListResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
