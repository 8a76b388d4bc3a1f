/*
 * Reads the storeInfo key as one StoreGroupInfo object, null when the key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreGroupInfo;

public class StoreInfoResponse extends BaseResponse {
    @SerializedName("storeInfo")
    private StoreGroupInfo storeInfo;

    public StoreGroupInfo getStoreInfo() {
        return storeInfo;
    }
}
