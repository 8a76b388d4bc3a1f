/*
 * Holds the result key as a boxed Integer, null when it is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class ResultResponse extends BaseResponse {
    @SerializedName("result")
    private Integer result;

    public Integer getResult() {
        return result;
    }
}
