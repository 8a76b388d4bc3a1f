/*
 * Envelope plus a Boolean "result", which reads null rather than false when the reply omits it.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class CheckInSaveResponse extends BaseResponse {
    @SerializedName("result")
    private Boolean result;

    public Boolean getResult() {
        return result;
    }
}
