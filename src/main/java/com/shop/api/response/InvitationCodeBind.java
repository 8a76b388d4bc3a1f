/*
 * Envelope plus a Boolean "result", null rather than false when the reply does not send it.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class InvitationCodeBind extends BaseResponse {
    @SerializedName("result")
    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
