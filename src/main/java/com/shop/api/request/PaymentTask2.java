/*
 * Wraps a PaymentRequest2 with a PaymentResponse-typed Listener and an ErrorListener, passing all
 * three directly to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PaymentResponse;

public class PaymentTask2 extends ApiCall<PaymentResponse> {
    public PaymentTask2(PaymentRequest2 request, com.android.volley.Response.Listener<PaymentResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
