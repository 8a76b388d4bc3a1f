/*
 * Pairs a RebateCountRequest with RebateListResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.RebateListResponse;

public class RebateCountCall extends ApiCall<RebateListResponse> {
    public RebateCountCall(RebateCountRequest request, Response.Listener<RebateListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
