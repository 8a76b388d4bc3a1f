/*
 * Maps the isCompletePay key to completePay; a missing key leaves the Boolean null, not false.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class PayCompleteResponse extends BaseResponse {
    @SerializedName("isCompletePay")
    private Boolean completePay;

    public Boolean getCompletePay() {
        return completePay;
    }
}
