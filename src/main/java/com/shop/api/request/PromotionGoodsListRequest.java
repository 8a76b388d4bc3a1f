package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsBOListResponse;

/**
 * Pairs PromotionGoodsListApi with GroupGoodsBOListResponse callbacks.
 */
public class PromotionGoodsListRequest extends ApiCall<GroupGoodsBOListResponse> {

	public PromotionGoodsListRequest(PromotionGoodsListApi request,
			com.a.a.n.b<GroupGoodsBOListResponse> success, com.a.a.n.a error) {
		super(request, success, error);
	}

}
