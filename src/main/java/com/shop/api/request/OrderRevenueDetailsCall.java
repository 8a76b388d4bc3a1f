/*
 * Ties an OrderRevenueDetailsRequest to Volley success and error listeners, passing all three
 * unchanged to the ApiCall base typed by OrderDetailsListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsListResponse;

/**
*Call
*/
public class OrderRevenueDetailsCall extends ApiCall<OrderDetailsListResponse>{
    public OrderRevenueDetailsCall(OrderRevenueDetailsRequest request, com.android.volley.Response.Listener<OrderDetailsListResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
