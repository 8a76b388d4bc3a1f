package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.CheckInSaveResponse;

public class CheckInSaveTask extends ApiCall<CheckInSaveResponse> {
    /**
     * Pairs a CheckInSaveRequest with listeners typed for CheckInSaveResponse.
     */
    public CheckInSaveTask(CheckInSaveRequest request, com.a.a.n.b<CheckInSaveResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
