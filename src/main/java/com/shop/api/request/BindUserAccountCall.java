/*
 * Pairs a BindUserAccountRequest with ResultResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ResultResponse;

public class BindUserAccountCall extends ApiCall<ResultResponse> {
    public BindUserAccountCall(BindUserAccountRequest request, Response.Listener<ResultResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
