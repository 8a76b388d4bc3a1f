/*
 * Passes an IntegralRequest and listeners for an IntegralBalanceResponse or an error straight to
 * ApiCall, unchanged.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.IntegralBalanceResponse;

public class IntegralTask extends ApiCall<IntegralBalanceResponse> {
    public IntegralTask(IntegralRequest request, Response.Listener<IntegralBalanceResponse> success,
                        Response.ErrorListener error) {
        super(request, success, error);
    }
}
