/*
 * Envelope plus a primitive isNull flag, which reads false when the reply omits it.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class PasswordIsNullResponse extends BaseResponse {
    @SerializedName("isNull")
    private boolean isNull;

    public boolean isNull() {
        return isNull;
    }
}
