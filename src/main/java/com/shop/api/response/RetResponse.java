/*
 * Holds the ret flag as a Boolean, so a missing key gives null.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class RetResponse extends BaseResponse {
    @SerializedName("ret")
    private Boolean ret;

    public Boolean getRet() {
        return ret;
    }
}
