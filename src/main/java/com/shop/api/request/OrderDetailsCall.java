/*
 * Ties an OrderDetailsRequest to Volley success and error listeners, passing all three unchanged
 * to the ApiCall base typed by OrderDetailsResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderDetailsResult;

/**
*Call
*/
public class OrderDetailsCall extends ApiCall<OrderDetailsResult>{
    public OrderDetailsCall(OrderDetailsRequest request, com.android.volley.Response.Listener<OrderDetailsResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
