/*
 * Ties an OrderMonthListRequest to Volley success and error listeners, passing all three unchanged
 * to the ApiCall base typed by OrderTotalPriceListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderTotalPriceListResponse;

/**
*Call
*/
public class OrderMonthListCall extends ApiCall<OrderTotalPriceListResponse>{
    public OrderMonthListCall(OrderMonthListRequest request, com.android.volley.Response.Listener<OrderTotalPriceListResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
