/*
 * Hands a GroupOrderListApi and its Volley success and error listeners to ApiCall, with
 * MyselfOrderListResponse as the delivered result type.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.MyselfOrderListResponse;

public class GroupOrderListRequest extends ApiCall<MyselfOrderListResponse> {

	public GroupOrderListRequest(GroupOrderListApi request,
			com.android.volley.Response.Listener<MyselfOrderListResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
