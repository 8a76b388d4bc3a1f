/*
 * Reads integral as a boxed Integer, so a missing key gives null, not zero.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class IntegralBalanceResponse extends BaseResponse {
    @SerializedName("integral")
    private Integer integral;

    public Integer getIntegral() {
        return integral;
    }
}
