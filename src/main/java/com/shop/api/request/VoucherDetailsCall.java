package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsInfoResponse;

/**
 * Ties a VoucherDetailsRequest to a GroupGoodsInfoResponse callback pair.
 */
public class VoucherDetailsCall extends ApiCall<GroupGoodsInfoResponse> {
    public VoucherDetailsCall(VoucherDetailsRequest request, n.b<GroupGoodsInfoResponse> success, n.a error) {
        super(request, success, error);
    }
}
