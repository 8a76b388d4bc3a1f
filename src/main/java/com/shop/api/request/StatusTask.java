/*
 * Wraps a StatusRequest with a Listener typed to StatusResponse and an ErrorListener, handing them
 * unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.StatusResponse;

public class StatusTask extends ApiCall<StatusResponse> {
    public StatusTask(StatusRequest request, com.android.volley.Response.Listener<StatusResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
