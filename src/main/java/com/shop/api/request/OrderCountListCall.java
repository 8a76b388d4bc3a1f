/*
 * Ties an OrderCountListRequest to Volley success and error listeners, passing all three unchanged
 * to the ApiCall base typed by OrderCountListResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderCountListResult;

/**
*Call
*/
public class OrderCountListCall extends ApiCall<OrderCountListResult>{
    public OrderCountListCall(OrderCountListRequest request, com.android.volley.Response.Listener<OrderCountListResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
