package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ResultCodeResponse;

/**
 * Ties a RegisterUserAccountRequest to a ResultCodeResponse callback pair.
 */
public class RegisterUserAccountCall extends ApiCall<ResultCodeResponse> {
    public RegisterUserAccountCall(RegisterUserAccountRequest request, n.b<ResultCodeResponse> success, n.a error) {
        super(request, success, error);
    }
}
