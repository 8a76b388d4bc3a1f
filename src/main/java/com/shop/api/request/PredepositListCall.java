package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.PreCashListResponse;

/**
 * Ties a PredepositListRequest to a PreCashListResponse callback pair.
 */
public class PredepositListCall extends ApiCall<PreCashListResponse> {
    public PredepositListCall(PredepositListRequest request, n.b<PreCashListResponse> success, n.a error) {
        super(request, success, error);
    }
}
