package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderCartPayResult;

/**
*Call
*/
public class OrderCartPayCall extends ApiCall<OrderCartPayResult>{
    /**
     * Ties the request to OrderCartPayResult, the type its reply is parsed into.
     */
    public OrderCartPayCall(OrderCartPayRequest request, com.a.a.n.b<OrderCartPayResult> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
