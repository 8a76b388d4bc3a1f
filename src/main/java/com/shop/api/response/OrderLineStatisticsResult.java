/*
 * Envelope plus totalAmount as a BigDecimal, which keeps the reply's decimal digits exactly.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

import java.math.BigDecimal;

public class OrderLineStatisticsResult extends BaseResponse {
    @SerializedName("totalAmount")
    private BigDecimal totalAmount;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }
}
