package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.KeyWordListResponse;

/**
 * Pairs KeywordSearchApi with KeyWordListResponse callbacks.
 */
public class KeywordSearchRequest extends ApiCall<KeyWordListResponse> {

	public KeywordSearchRequest(KeywordSearchApi request,
			com.a.a.n.b<KeyWordListResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
