/*
 * Envelope plus one UserDocument under "userDocument", null when that key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.UserDocument;

public class SysHelpResponse extends BaseResponse {
    @SerializedName("userDocument")
    private UserDocument userDocument;

    public UserDocument getUserDocument() {
        return userDocument;
    }
}
