/*
 * Envelope plus "shareInfo" as a plain String, null when the key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class ShareInfoGetResponse extends BaseResponse {
    @SerializedName("shareInfo")
    private String shareInfo;

    public String getShareInfo() {
        return shareInfo;
    }
}
