package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.PasswordUpdateResponse;

public class PasswordUpdateTask extends ApiCall<PasswordUpdateResponse> {
    /**
     * Pairs a PasswordUpdateRequest with listeners typed for PasswordUpdateResponse.
     */
    public PasswordUpdateTask(PasswordUpdateRequest request, com.a.a.n.b<PasswordUpdateResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
