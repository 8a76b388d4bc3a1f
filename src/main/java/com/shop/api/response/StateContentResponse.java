/*
 * Decodes two independent keys, state as a boxed Integer and content as a string; either may be
 * null.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class StateContentResponse extends BaseResponse {
    @SerializedName("state")
    private Integer state;
    @SerializedName("content")
    private String content;

    public Integer getState() {
        return state;
    }

    public String getContent() {
        return content;
    }
}
