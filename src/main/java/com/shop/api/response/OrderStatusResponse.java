/*
 * Holds orderStatus as a boxed Integer, null when the key is missing from the reply.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class OrderStatusResponse extends BaseResponse {
    @SerializedName("orderStatus")
    private Integer orderStatus;

    public Integer getOrderStatus() {
        return orderStatus;
    }
}
