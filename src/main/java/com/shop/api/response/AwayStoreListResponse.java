/*
 * Decodes awayStoreList into NearbyStore entries; the getter returns null rather than an empty
 * list when the key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.NearbyStore;

import java.util.List;

public class AwayStoreListResponse extends BaseResponse {
    @SerializedName("awayStoreList")
    private List<NearbyStore> awayStoreList;

    public List<NearbyStore> getAwayStoreList() {
        return awayStoreList;
    }
}
