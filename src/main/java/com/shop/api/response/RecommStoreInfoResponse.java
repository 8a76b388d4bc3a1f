/*
 * Reads recommStoreInfo into a list of RecommendedStore, even though the key name is singular; a
 * lone JSON object would fail to decode.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.RecommendedStore;

import java.util.List;

public class RecommStoreInfoResponse extends BaseResponse {
    @SerializedName("recommStoreInfo")
    private List<RecommendedStore> recommStoreInfo;

    public List<RecommendedStore> getRecommStoreInfo() {
        return recommStoreInfo;
    }
}
