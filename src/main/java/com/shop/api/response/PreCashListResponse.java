/*
 * Decodes preCashList into UPrepositLog entries; the getter yields null when the reply lacks the
 * key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.UPrepositLog;

import java.util.List;

public class PreCashListResponse extends BaseResponse {
    @SerializedName("preCashList")
    private List<UPrepositLog> preCashList;

    public List<UPrepositLog> getPreCashList() {
        return preCashList;
    }
}
