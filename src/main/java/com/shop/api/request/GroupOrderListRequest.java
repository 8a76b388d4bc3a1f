package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.MyselfOrderListResponse;

/**
 * Pairs GroupOrderListApi with MyselfOrderListResponse callbacks.
 */
public class GroupOrderListRequest extends ApiCall<MyselfOrderListResponse> {

	public GroupOrderListRequest(GroupOrderListApi request,
			com.a.a.n.b<MyselfOrderListResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
