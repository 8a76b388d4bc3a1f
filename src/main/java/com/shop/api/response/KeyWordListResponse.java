/*
 * Decodes keyWordList into StoreSearch entries, the same element type as SearchStoreListResponse
 * under a different key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreSearch;

import java.util.List;

public class KeyWordListResponse extends BaseResponse {
    @SerializedName("keyWordList")
    private List<StoreSearch> keyWordList;

    public List<StoreSearch> getKeyWordList() {
        return keyWordList;
    }
}
