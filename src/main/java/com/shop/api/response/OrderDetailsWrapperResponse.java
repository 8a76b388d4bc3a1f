/*
 * Reads the orderDetails key into one OrderDetails object, null if the reply has no such key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.OrderDetails;

public class OrderDetailsWrapperResponse extends BaseResponse {
    @SerializedName("orderDetails")
    private OrderDetails orderDetails;

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }
}
