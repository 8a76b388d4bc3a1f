/*
 * Wraps a PasswordIsNullRequest with a Listener typed to PasswordIsNullResponse and an
 * ErrorListener, handing all three straight to the ApiCall constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PasswordIsNullResponse;

public class PasswordIsNullTask extends ApiCall<PasswordIsNullResponse> {
    public PasswordIsNullTask(PasswordIsNullRequest request, com.android.volley.Response.Listener<PasswordIsNullResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
