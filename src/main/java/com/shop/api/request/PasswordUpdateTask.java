/*
 * Binds a PasswordUpdateRequest to a Volley Listener typed to PasswordUpdateResponse plus an
 * ErrorListener, passing them unchanged to ApiCall.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PasswordUpdateResponse;

public class PasswordUpdateTask extends ApiCall<PasswordUpdateResponse> {
    public PasswordUpdateTask(PasswordUpdateRequest request, com.android.volley.Response.Listener<PasswordUpdateResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
