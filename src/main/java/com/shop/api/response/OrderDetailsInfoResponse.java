/*
 * Holds one OrderDetails from the orderDetails key, the same mapping OrderDetailsWrapperResponse
 * uses.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.OrderDetails;

public class OrderDetailsInfoResponse extends BaseResponse {
    @SerializedName("orderDetails")
    private OrderDetails orderDetails;

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }
}
