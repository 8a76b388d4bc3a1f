package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ApplyInfoResponse;

/**
 * Ties a StoreStatusRequest to an ApplyInfoResponse callback pair.
 */
public class StoreStatusCall extends ApiCall<ApplyInfoResponse> {
    public StoreStatusCall(StoreStatusRequest request, n.b<ApplyInfoResponse> success, n.a error) {
        super(request, success, error);
    }
}
