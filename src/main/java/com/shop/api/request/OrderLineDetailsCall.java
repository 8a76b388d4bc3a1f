/*
 * Ties an OrderLineDetailsRequest to Volley success and error listeners, passing all three
 * unchanged to the ApiCall base typed by OrderLineDetailsResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderLineDetailsResult;

/**
*Call
*/
public class OrderLineDetailsCall extends ApiCall<OrderLineDetailsResult>{
    public OrderLineDetailsCall(OrderLineDetailsRequest request, com.android.volley.Response.Listener<OrderLineDetailsResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
