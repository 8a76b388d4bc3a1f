package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PayCompleteResponse;

/**
*Call
*/
public class CashSaveCall extends ApiCall<PayCompleteResponse>{
    /**
     * Ties the request to PayCompleteResponse, matching CashSaveRequest's response class.
     */
    public CashSaveCall(CashSaveRequest request, com.a.a.n.b<PayCompleteResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
