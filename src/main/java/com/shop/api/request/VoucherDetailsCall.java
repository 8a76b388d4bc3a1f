/*
 * Pairs a VoucherDetailsRequest with GroupGoodsInfoResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsInfoResponse;

public class VoucherDetailsCall extends ApiCall<GroupGoodsInfoResponse> {
    public VoucherDetailsCall(VoucherDetailsRequest request, Response.Listener<GroupGoodsInfoResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
