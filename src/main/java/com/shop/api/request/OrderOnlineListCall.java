/*
 * Ties an OrderOnlineListRequest to Volley success and error listeners, passing all three
 * unchanged to the ApiCall base typed by GroupOrderListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupOrderListResponse;

/**
*Call
*/
public class OrderOnlineListCall extends ApiCall<GroupOrderListResponse>{
    public OrderOnlineListCall(OrderOnlineListRequest request, com.android.volley.Response.Listener<GroupOrderListResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
