/*
 * Reads searchStoreList into StoreSearch entries, the same type KeyWordListResponse decodes from
 * keyWordList.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreSearch;

import java.util.List;

public class SearchStoreListResponse extends BaseResponse {
    @SerializedName("searchStoreList")
    private List<StoreSearch> searchStoreList;

    public List<StoreSearch> getSearchStoreList() {
        return searchStoreList;
    }
}
