/*
 * Ties an OrderOnlineUnreadCountRequest to Volley success and error listeners, passing all three
 * unchanged to the ApiCall base typed by UnreadMessageResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.UnreadMessageResponse;

/**
*Call
*/
public class OrderOnlineUnreadCountCall extends ApiCall<UnreadMessageResponse>{
    public OrderOnlineUnreadCountCall(OrderOnlineUnreadCountRequest request, com.android.volley.Response.Listener<UnreadMessageResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
