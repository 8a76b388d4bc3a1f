package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GoodsListResponse;

/**
 * Ties a StoreListRequest to a GoodsListResponse callback pair.
 */
public class StoreListCall extends ApiCall<GoodsListResponse> {
    public StoreListCall(StoreListRequest request, n.b<GoodsListResponse> success, n.a error) {
        super(request, success, error);
    }
}
