/*
 * Envelope plus a Boolean "result" and a String "value", each null when its key is absent from the
 * reply.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class InvitationCodeCheck extends BaseResponse {
    @SerializedName("result")
    private Boolean result;

    @SerializedName("value")
    private String value;

    public Boolean getResult() {
        return result;
    }

    public String getValue() {
        return value;
    }
}
