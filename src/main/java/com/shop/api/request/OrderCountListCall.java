package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderCountListResult;

/**
*Call
*/
public class OrderCountListCall extends ApiCall<OrderCountListResult>{
    /**
     * Ties the request to OrderCountListResult, the type its reply is parsed into.
     */
    public OrderCountListCall(OrderCountListRequest request, com.a.a.n.b<OrderCountListResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
