package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PasswordIsNullResponse;

public class PasswordIsNullTask extends ApiCall<PasswordIsNullResponse> {
    /**
     * Pairs a PasswordIsNullRequest with listeners typed for PasswordIsNullResponse.
     */
    public PasswordIsNullTask(PasswordIsNullRequest request, com.a.a.n.b<PasswordIsNullResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
