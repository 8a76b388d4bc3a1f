/*
 * Pairs an AreaParentListRequest with AreaListResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AreaListResponse;

public class AreaParentListCall extends ApiCall<AreaListResponse> {
    public AreaParentListCall(AreaParentListRequest request, Response.Listener<AreaListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
