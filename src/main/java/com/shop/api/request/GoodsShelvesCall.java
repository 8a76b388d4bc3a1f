package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GoodsShelvesResult;

/**
*Call
*/
public class GoodsShelvesCall extends ApiCall<GoodsShelvesResult>{
    /**
     * Ties the request to GoodsShelvesResult, the type its reply is parsed into.
     */
    public GoodsShelvesCall(GoodsShelvesRequest request, com.a.a.n.b<GoodsShelvesResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
