package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AreaListResponse;

/**
 * Ties an AreaParentListRequest to an AreaListResponse callback pair.
 */
public class AreaParentListCall extends ApiCall<AreaListResponse> {
    public AreaParentListCall(AreaParentListRequest request, n.b<AreaListResponse> success, n.a error) {
        super(request, success, error);
    }
}
