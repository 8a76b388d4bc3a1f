/*
 * Pairs a PromotionGoodsListApi with Volley success and error listeners through ApiCall, so a
 * successful call delivers a GroupGoodsBOListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsBOListResponse;

public class PromotionGoodsListRequest extends ApiCall<GroupGoodsBOListResponse> {

	public PromotionGoodsListRequest(PromotionGoodsListApi request,
			com.android.volley.Response.Listener<GroupGoodsBOListResponse> success, com.android.volley.Response.ErrorListener error) {
		super(request, success, error);
	}

}
