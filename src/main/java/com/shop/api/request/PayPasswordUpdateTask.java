/*
 * Pairs a PayPasswordUpdateRequest with a Listener typed to PayPasswordUpdateResponse and an
 * ErrorListener, forwarding all three unchanged to the ApiCall constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PayPasswordUpdateResponse;

public class PayPasswordUpdateTask extends ApiCall<PayPasswordUpdateResponse> {
    public PayPasswordUpdateTask(PayPasswordUpdateRequest request, com.android.volley.Response.Listener<PayPasswordUpdateResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
