/*
 * Decodes storeInfo as a StoreCommonInfo list, so it suits only replies where that key holds an
 * array.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreCommonInfo;

import java.util.List;

public class StoreInfoListResponse extends BaseResponse {
    @SerializedName("storeInfo")
    private List<StoreCommonInfo> storeInfo;

    public List<StoreCommonInfo> getStoreInfo() {
        return storeInfo;
    }
}
