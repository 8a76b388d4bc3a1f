/*
 * Pairs a StoreStatusRequest with ApplyInfoResponse, passing ApiCall the request and the listeners
 * for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.ApplyInfoResponse;

public class StoreStatusCall extends ApiCall<ApplyInfoResponse> {
    public StoreStatusCall(StoreStatusRequest request, Response.Listener<ApplyInfoResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
