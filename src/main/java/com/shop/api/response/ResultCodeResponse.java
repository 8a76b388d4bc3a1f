/*
 * Reads the result key into resultCode, the same value ResultResponse exposes as result.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class ResultCodeResponse extends BaseResponse {
    @SerializedName("result")
    private Integer resultCode;

    public Integer getResultCode() {
        return resultCode;
    }
}
