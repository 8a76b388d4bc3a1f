/*
 * Connects a GroupGoodsLikeApi to Volley success and error listeners through ApiCall, typing the
 * success result as YouLikeGoodsResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.YouLikeGoodsResponse;

public class GroupGoodsLikeRequest extends ApiCall<YouLikeGoodsResponse> {

	public GroupGoodsLikeRequest(GroupGoodsLikeApi request,
			com.android.volley.Response.Listener<YouLikeGoodsResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
