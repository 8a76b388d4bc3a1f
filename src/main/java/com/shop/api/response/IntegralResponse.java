/*
 * Same shape as IntegralBalanceResponse: a boxed Integer from integral, null when absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class IntegralResponse extends BaseResponse {
    @SerializedName("integral")
    private Integer integral;

    public Integer getIntegral() {
        return integral;
    }
}
