package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AckResponseOne;

/**
 * Ties a PasswordResetRequest to an AckResponseOne callback pair.
 */
public class PasswordResetCall extends ApiCall<AckResponseOne> {
    public PasswordResetCall(PasswordResetRequest request, n.b<AckResponseOne> success, n.a error) {
        super(request, success, error);
    }
}
