/*
 * Envelope plus an OrderDetail list under "orderDetails", null rather than empty when absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.OrderDetail;

import java.util.List;

public class OrderLineDetailsResult extends BaseResponse {
    @SerializedName("orderDetails")
    private List<OrderDetail> orderDetails;

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }
}
