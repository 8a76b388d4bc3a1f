package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsListResponse;

/**
 * Ties a GoodsListRequest to a GroupGoodsListResponse callback pair.
 */
public class GoodsListCall extends ApiCall<GroupGoodsListResponse> {
    public GoodsListCall(GoodsListRequest request, n.b<GroupGoodsListResponse> success, n.a error) {
        super(request, success, error);
    }
}
