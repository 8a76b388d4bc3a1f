package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsResult;

/**
*Call
*/
public class OrderDetailsCall extends ApiCall<OrderDetailsResult>{
    /**
     * Ties the request to OrderDetailsResult, the type its reply is parsed into.
     */
    public OrderDetailsCall(OrderDetailsRequest request, com.a.a.n.b<OrderDetailsResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
