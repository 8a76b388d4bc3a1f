/*
 * Envelope plus a primitive isValid flag, which defaults to false when the key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class PasswordValidateResult extends BaseResponse {
    @SerializedName("isValid")
    private boolean isValid;

    public boolean isValid() {
        return isValid;
    }
}
