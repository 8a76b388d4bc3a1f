/*
 * Pairs a ShareDetailsRequest with RebateRecordListResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.RebateRecordListResponse;

public class ShareDetailsCall extends ApiCall<RebateRecordListResponse> {
    public ShareDetailsCall(ShareDetailsRequest request, Response.Listener<RebateRecordListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
