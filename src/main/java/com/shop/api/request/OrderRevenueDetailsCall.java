package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsListResponse;

/**
*Call
*/
public class OrderRevenueDetailsCall extends ApiCall<OrderDetailsListResponse>{
    /**
     * Ties the request to OrderDetailsListResponse, the type its reply is parsed into.
     */
    public OrderRevenueDetailsCall(OrderRevenueDetailsRequest request, com.a.a.n.b<OrderDetailsListResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
