/*
 * Ties an OrderLineStatisticsRequest to Volley success and error listeners, passing all three
 * unchanged to the ApiCall base typed by OrderLineStatisticsResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderLineStatisticsResult;

/**
*Call
*/
public class OrderLineStatisticsCall extends ApiCall<OrderLineStatisticsResult>{
    public OrderLineStatisticsCall(OrderLineStatisticsRequest request, com.android.volley.Response.Listener<OrderLineStatisticsResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
