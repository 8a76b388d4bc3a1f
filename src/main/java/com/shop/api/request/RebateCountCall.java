package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.RebateListResponse;

/**
 * Ties a RebateCountRequest to a RebateListResponse callback pair.
 */
public class RebateCountCall extends ApiCall<RebateListResponse> {
    public RebateCountCall(RebateCountRequest request, n.b<RebateListResponse> success, n.a error) {
        super(request, success, error);
    }
}
