/*
 * Holds totalPrice as a BigDecimal, the same mapping CartTotalPriceResponse uses, null when
 * absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

import java.math.BigDecimal;

public class TotalPriceResponse extends BaseResponse {
    @SerializedName("totalPrice")
    private BigDecimal totalPrice;

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }
}
