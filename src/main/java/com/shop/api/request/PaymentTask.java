/*
 * Gives a PaymentRequest and listeners for a PayResultResponse or an error to the ApiCall
 * constructor, unchanged.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.PayResultResponse;

public class PaymentTask extends ApiCall<PayResultResponse> {
    public PaymentTask(PaymentRequest request, Response.Listener<PayResultResponse> success,
                       Response.ErrorListener error) {
        super(request, success, error);
    }
}
