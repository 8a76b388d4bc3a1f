/*
 * Pairs an IntegralOrderDetailsRequest with DetailsResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.DetailsResponse;

public class IntegralOrderDetailsCall extends ApiCall<DetailsResponse> {
    public IntegralOrderDetailsCall(IntegralOrderDetailsRequest request, Response.Listener<DetailsResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
