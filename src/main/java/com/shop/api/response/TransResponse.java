/*
 * Reads trans as one TransInfo, null if the key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.TransInfo;

public class TransResponse extends BaseResponse {
    @SerializedName("trans")
    private TransInfo trans;

    public TransInfo getTrans() {
        return trans;
    }
}
