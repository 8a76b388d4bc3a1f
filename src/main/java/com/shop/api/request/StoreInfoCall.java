/*
 * Pairs a StoreInfoRequest with StoreInfoListResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreInfoListResponse;

public class StoreInfoCall extends ApiCall<StoreInfoListResponse> {
    public StoreInfoCall(StoreInfoRequest request, Response.Listener<StoreInfoListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
