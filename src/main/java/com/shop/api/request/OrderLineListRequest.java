package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.MyselfOrderLineListResponse;

/**
 * Pairs OrderLineListApi with MyselfOrderLineListResponse callbacks.
 */
public class OrderLineListRequest extends ApiCall<MyselfOrderLineListResponse> {

	public OrderLineListRequest(OrderLineListApi request,
			com.android.volley.Response.Listener<MyselfOrderLineListResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
