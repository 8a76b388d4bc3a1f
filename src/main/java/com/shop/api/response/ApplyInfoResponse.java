/*
 * Holds the StoreApplyInfo that Gson reads from the applyInfo key, or null when the reply lacks
 * it.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreApplyInfo;

public class ApplyInfoResponse extends BaseResponse {
    @SerializedName("applyInfo")
    private StoreApplyInfo applyInfo;

    public StoreApplyInfo getApplyInfo() {
        return applyInfo;
    }
}
