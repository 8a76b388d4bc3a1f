package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.UpdateResponse;

public class VersionGetNewTask extends ApiCall<UpdateResponse> {
    /**
     * Pairs a VersionGetNewRequest with listeners typed for UpdateResponse.
     */
    public VersionGetNewTask(VersionGetNewRequest request, com.a.a.n.b<UpdateResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
