/*
 * Pairs a RegisterUserAccountRequest with ResultCodeResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ResultCodeResponse;

public class RegisterUserAccountCall extends ApiCall<ResultCodeResponse> {
    public RegisterUserAccountCall(RegisterUserAccountRequest request, Response.Listener<ResultCodeResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
