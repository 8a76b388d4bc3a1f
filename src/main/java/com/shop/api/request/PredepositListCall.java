/*
 * Pairs a PredepositListRequest with PreCashListResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.PreCashListResponse;

public class PredepositListCall extends ApiCall<PreCashListResponse> {
    public PredepositListCall(PredepositListRequest request, Response.Listener<PreCashListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
