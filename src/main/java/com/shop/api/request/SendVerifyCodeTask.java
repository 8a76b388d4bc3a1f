package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SendVerifyCodeResponse;

public class SendVerifyCodeTask extends ApiCall<SendVerifyCodeResponse> {
    /**
     * Pairs a SendVerifyCodeRequest with listeners typed for SendVerifyCodeResponse.
     */
    public SendVerifyCodeTask(SendVerifyCodeRequest request, com.a.a.n.b<SendVerifyCodeResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
