/*
 * Reads groupGoodsBOs as GroupGoods entries; GroupGoodsListResponse reads the same key but as
 * GroupGoods2, so pick the class by shape.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupGoods;

import java.util.List;

public class GroupGoodsBOListResponse extends BaseResponse {
    @SerializedName("groupGoodsBOs")
    private List<GroupGoods> groupGoodsBOs;

    public List<GroupGoods> getGroupGoodsBOs() {
        return groupGoodsBOs;
    }
}
