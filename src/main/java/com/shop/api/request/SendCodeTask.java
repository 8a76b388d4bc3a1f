/*
 * Wraps a SendCodeRequest with a Listener typed to SendCodeResponse and an ErrorListener, handing
 * them directly to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.SendCodeResponse;

public class SendCodeTask extends ApiCall<SendCodeResponse> {
    public SendCodeTask(SendCodeRequest request, com.android.volley.Response.Listener<SendCodeResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
