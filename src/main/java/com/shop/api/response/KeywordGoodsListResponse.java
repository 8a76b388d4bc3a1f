/*
 * Reads keywordGoodsList into ShopLuceneResult entries; the key differs only in case from
 * keyWordList, and Gson matches keys case-sensitively.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ShopLuceneResult;

import java.util.List;

public class KeywordGoodsListResponse extends BaseResponse {
    @SerializedName("keywordGoodsList")
    private List<ShopLuceneResult> keywordGoodsList;

    public List<ShopLuceneResult> getKeywordGoodsList() {
        return keywordGoodsList;
    }
}
