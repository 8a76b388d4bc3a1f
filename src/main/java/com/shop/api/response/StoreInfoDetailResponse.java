/*
 * Reads storeInfo as one ShopStore; StoreInfoResponse and StoreInfoListResponse read the same key
 * as other shapes.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ShopStore;

public class StoreInfoDetailResponse extends BaseResponse {
    @SerializedName("storeInfo")
    private ShopStore storeInfo;

    public ShopStore getStoreInfo() {
        return storeInfo;
    }
}
