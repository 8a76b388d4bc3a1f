package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.RecommStoreInfoResponse;

/**
 * Pairs RecommStoreListApi with RecommStoreInfoResponse callbacks.
 */
public class RecommStoreListRequest extends ApiCall<RecommStoreInfoResponse> {

	public RecommStoreListRequest(RecommStoreListApi request,
			com.a.a.n.b<RecommStoreInfoResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
