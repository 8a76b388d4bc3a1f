package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.YouLikeGoodsResponse;

/**
 * Pairs GroupGoodsLikeApi with YouLikeGoodsResponse callbacks.
 */
public class GroupGoodsLikeRequest extends ApiCall<YouLikeGoodsResponse> {

	public GroupGoodsLikeRequest(GroupGoodsLikeApi request,
			com.a.a.n.b<YouLikeGoodsResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
