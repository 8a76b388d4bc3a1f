package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SearchStoreListResponse;

/**
 * Pairs ClassFindListApi with SearchStoreListResponse callbacks.
 */
public class ClassFindListRequest extends ApiCall<SearchStoreListResponse> {

	public ClassFindListRequest(ClassFindListApi request,
			com.a.a.n.b<SearchStoreListResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
