/*
 * Envelope plus amount and commission as Double values, a Boolean rebate flag and a message. All
 * are boxed, so each reads null, not zero or false, when its key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class UserIntegral extends BaseResponse {
    @SerializedName("amount")
    private Double amount;

    @SerializedName("commission")
    private Double commission;

    @SerializedName("isRebated")
    private Boolean isRebated;

    @SerializedName("rebateMessage")
    private String rebateMessage;

    public Double getAmount() {
        return amount;
    }

    public Double getCommission() {
        return commission;
    }

    public Boolean isRebated() {
        return isRebated;
    }

    public String getRebateMessage() {
        return rebateMessage;
    }
}
