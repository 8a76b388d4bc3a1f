/*
 * Wraps a VersionGetNewRequest with a Listener typed to UpdateResponse and an ErrorListener,
 * passing them unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.UpdateResponse;

public class VersionGetNewTask extends ApiCall<UpdateResponse> {
    public VersionGetNewTask(VersionGetNewRequest request, com.android.volley.Response.Listener<UpdateResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
