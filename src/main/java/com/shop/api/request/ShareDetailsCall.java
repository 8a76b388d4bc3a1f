package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.RebateRecordListResponse;

/**
 * Ties a ShareDetailsRequest to a RebateRecordListResponse callback pair.
 */
public class ShareDetailsCall extends ApiCall<RebateRecordListResponse> {
    public ShareDetailsCall(ShareDetailsRequest request, n.b<RebateRecordListResponse> success, n.a error) {
        super(request, success, error);
    }
}
