package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PaymentResponse;

public class PaymentTask2 extends ApiCall<PaymentResponse> {
    /**
     * Pairs a PaymentRequest2 with listeners typed for PaymentResponse.
     */
    public PaymentTask2(PaymentRequest2 request, com.a.a.n.b<PaymentResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
