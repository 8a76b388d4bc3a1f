package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ResultResponse;

/**
 * Ties a BindUserAccountRequest to a ResultResponse callback pair.
 */
public class BindUserAccountCall extends ApiCall<ResultResponse> {
    public BindUserAccountCall(BindUserAccountRequest request, n.b<ResultResponse> success, n.a error) {
        super(request, success, error);
    }
}
