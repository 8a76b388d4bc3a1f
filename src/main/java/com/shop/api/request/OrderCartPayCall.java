/*
 * Ties an OrderCartPayRequest to Volley success and error listeners, passing all three unchanged
 * to the ApiCall base typed by OrderCartPayResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderCartPayResult;

/**
*Call
*/
public class OrderCartPayCall extends ApiCall<OrderCartPayResult>{
    public OrderCartPayCall(OrderCartPayRequest request, com.android.volley.Response.Listener<OrderCartPayResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
