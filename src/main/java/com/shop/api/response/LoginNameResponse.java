/*
 * Holds the loginName string from the reply, or null when the key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class LoginNameResponse extends BaseResponse {
    @SerializedName("loginName")
    private String loginName;

    public String getLoginName() {
        return loginName;
    }
}
