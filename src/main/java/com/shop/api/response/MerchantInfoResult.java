/*
 * Envelope plus a StoreIndex and a primitive isCn flag. A reply without "isCn" reads as false, and
 * one without "storeIndex" reads as null.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreIndex;

public class MerchantInfoResult extends BaseResponse {
    @SerializedName("storeIndex")
    private StoreIndex storeIndex;

    @SerializedName("isCn")
    private boolean isCn;

    public StoreIndex getStoreIndex() {
        return storeIndex;
    }

    public boolean isCn() {
        return isCn;
    }
}
