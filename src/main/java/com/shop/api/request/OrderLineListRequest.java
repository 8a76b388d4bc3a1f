package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.MyselfOrderLineListResponse;

/**
 * Pairs OrderLineListApi with MyselfOrderLineListResponse callbacks.
 */
public class OrderLineListRequest extends ApiCall<MyselfOrderLineListResponse> {

	public OrderLineListRequest(OrderLineListApi request,
			com.a.a.n.b<MyselfOrderLineListResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
