/*
 * Envelope plus a Long orderId and a String tradeSn. Each is null when its key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class OrderCartPayResult extends BaseResponse {
    @SerializedName("orderId")
    private Long orderId;

    @SerializedName("tradeSn")
    private String tradeSn;

    public Long getOrderId() {
        return orderId;
    }

    public String getTradeSn() {
        return tradeSn;
    }
}
