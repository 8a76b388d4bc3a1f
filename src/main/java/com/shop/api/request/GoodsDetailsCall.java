package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsDetailsResponse;

/**
 * Ties a GoodsDetailsRequest to a GroupGoodsDetailsResponse callback pair.
 */
public class GoodsDetailsCall extends ApiCall<GroupGoodsDetailsResponse> {
    public GoodsDetailsCall(GoodsDetailsRequest request, n.b<GroupGoodsDetailsResponse> success, n.a error) {
        super(request, success, error);
    }
}
