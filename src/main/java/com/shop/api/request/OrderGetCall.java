package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderGetResult;

/**
*Call
*/
public class OrderGetCall extends ApiCall<OrderGetResult>{
    /**
     * Ties the request to OrderGetResult for its reply.
     */
    public OrderGetCall(OrderGetRequest request, com.a.a.n.b<OrderGetResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
