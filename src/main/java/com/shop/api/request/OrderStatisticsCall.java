/*
 * Ties an OrderStatisticsRequest to Volley success and error listeners, passing all three
 * unchanged to the ApiCall base typed by TotalPriceResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.TotalPriceResponse;

/**
*Call
*/
public class OrderStatisticsCall extends ApiCall<TotalPriceResponse>{
    public OrderStatisticsCall(OrderStatisticsRequest request, com.android.volley.Response.Listener<TotalPriceResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
