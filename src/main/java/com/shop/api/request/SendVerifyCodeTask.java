/*
 * Binds a SendVerifyCodeRequest to a Listener typed to SendVerifyCodeResponse and an
 * ErrorListener, passing all three straight to the ApiCall constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SendVerifyCodeResponse;

public class SendVerifyCodeTask extends ApiCall<SendVerifyCodeResponse> {
    public SendVerifyCodeTask(SendVerifyCodeRequest request, com.android.volley.Response.Listener<SendVerifyCodeResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
