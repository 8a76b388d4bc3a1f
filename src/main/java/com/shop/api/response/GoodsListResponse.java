/*
 * Decodes the goodsList key into Goods entries, with null returned when the reply has no such key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Goods;

import java.util.List;

public class GoodsListResponse extends BaseResponse {
    @SerializedName("goodsList")
    private List<Goods> goodsList;

    public List<Goods> getGoodsList() {
        return goodsList;
    }
}
