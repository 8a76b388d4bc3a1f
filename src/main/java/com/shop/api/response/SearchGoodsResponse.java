/*
 * Decodes searchGoodsList as one Search object, not a list, despite the key name.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Search;

public class SearchGoodsResponse extends BaseResponse {
    @SerializedName("searchGoodsList")
    private Search searchGoodsList;

    public Search getSearchGoodsList() {
        return searchGoodsList;
    }
}
