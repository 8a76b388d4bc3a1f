package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GoodsRefundListResult;

/**
*Call
*/
public class GoodsRefundListCall extends ApiCall<GoodsRefundListResult>{
    /**
     * Ties the request to GoodsRefundListResult, the type its reply is parsed into.
     */
    public GoodsRefundListCall(GoodsRefundListRequest request, com.a.a.n.b<GoodsRefundListResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
