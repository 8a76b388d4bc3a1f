/*
 * Pairs a WeChatAutoAfterRequest with StateContentResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StateContentResponse;

public class WeChatAutoAfterCall extends ApiCall<StateContentResponse> {
    public WeChatAutoAfterCall(WeChatAutoAfterRequest request, Response.Listener<StateContentResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
