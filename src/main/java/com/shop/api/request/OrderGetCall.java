/*
 * Ties an OrderGetRequest to Volley success and error listeners, passing all three unchanged to
 * the ApiCall base typed by OrderGetResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderGetResult;

/**
*Call
*/
public class OrderGetCall extends ApiCall<OrderGetResult>{
    public OrderGetCall(OrderGetRequest request, com.android.volley.Response.Listener<OrderGetResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
