package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupOrderListResponse;

/**
*Call
*/
public class OrderOnlineListCall extends ApiCall<GroupOrderListResponse>{
    /**
     * Ties the request to GroupOrderListResponse, the type its reply is parsed into.
     */
    public OrderOnlineListCall(OrderOnlineListRequest request, com.a.a.n.b<GroupOrderListResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
