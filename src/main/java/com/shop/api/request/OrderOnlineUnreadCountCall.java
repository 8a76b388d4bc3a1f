package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.UnreadMessageResponse;

/**
*Call
*/
public class OrderOnlineUnreadCountCall extends ApiCall<UnreadMessageResponse>{
    /**
     * Ties the request to UnreadMessageResponse, the type its reply count is parsed into.
     */
    public OrderOnlineUnreadCountCall(OrderOnlineUnreadCountRequest request, com.a.a.n.b<UnreadMessageResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
