/*
 * Joins an OrderStatusRequest with listeners for an OrderStatusResponse or an error, and gives
 * them to ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.OrderStatusResponse;

public class OrderStatusTask extends ApiCall<OrderStatusResponse> {
    public OrderStatusTask(OrderStatusRequest request, Response.Listener<OrderStatusResponse> success,
                           Response.ErrorListener error) {
        super(request, success, error);
    }
}
