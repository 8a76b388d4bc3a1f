/*
 * Envelope plus an Integer orderStatus, which is null rather than zero when absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class OrderGetResult extends BaseResponse {
    @SerializedName("orderStatus")
    private Integer orderStatus;

    public Integer getOrderStatus() {
        return orderStatus;
    }
}
