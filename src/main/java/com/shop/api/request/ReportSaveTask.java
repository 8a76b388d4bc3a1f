/*
 * Binds a ReportSaveRequest to a ReportSaveResponse-typed Volley Listener and an ErrorListener,
 * all passed unchanged to the ApiCall constructor.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ReportSaveResponse;

public class ReportSaveTask extends ApiCall<ReportSaveResponse> {
    public ReportSaveTask(ReportSaveRequest request, com.android.volley.Response.Listener<ReportSaveResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
