/*
 * Pairs a PasswordResetRequest with AckResponseOne, passing ApiCall the request and the listeners
 * for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AckResponseOne;

public class PasswordResetCall extends ApiCall<AckResponseOne> {
    public PasswordResetCall(PasswordResetRequest request, Response.Listener<AckResponseOne> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
