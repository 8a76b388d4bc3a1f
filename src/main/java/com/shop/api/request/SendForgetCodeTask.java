/*
 * Pairs a SendForgetCodeRequest with a Volley Listener typed to SendForgetCodeResponse and an
 * ErrorListener, forwarding all three unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SendForgetCodeResponse;

public class SendForgetCodeTask extends ApiCall<SendForgetCodeResponse> {
    public SendForgetCodeTask(SendForgetCodeRequest request, com.android.volley.Response.Listener<SendForgetCodeResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
