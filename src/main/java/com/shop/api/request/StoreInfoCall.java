package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreInfoListResponse;

/**
 * Ties a StoreInfoRequest to a StoreInfoListResponse callback pair.
 */
public class StoreInfoCall extends ApiCall<StoreInfoListResponse> {
    public StoreInfoCall(StoreInfoRequest request, n.b<StoreInfoListResponse> success, n.a error) {
        super(request, success, error);
    }
}
