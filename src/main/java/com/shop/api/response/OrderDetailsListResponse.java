/*
 * Decodes orderDetailsList into OrderDetail entries, a different type from the OrderDetails object
 * read by the orderDetails responses.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.OrderDetail;

import java.util.List;

public class OrderDetailsListResponse extends BaseResponse {
    @SerializedName("orderDetailsList")
    private List<OrderDetail> orderDetailsList;

    public List<OrderDetail> getOrderDetailsList() {
        return orderDetailsList;
    }
}
