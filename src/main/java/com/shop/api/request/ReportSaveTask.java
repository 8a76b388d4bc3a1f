package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ReportSaveResponse;

public class ReportSaveTask extends ApiCall<ReportSaveResponse> {
    /**
     * Pairs a ReportSaveRequest with listeners typed for ReportSaveResponse.
     */
    public ReportSaveTask(ReportSaveRequest request, com.a.a.n.b<ReportSaveResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
