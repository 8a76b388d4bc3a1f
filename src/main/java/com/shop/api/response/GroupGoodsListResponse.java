/*
 * Reads groupGoodsBOs into GroupGoods2 entries, the same key GroupGoodsBOListResponse decodes as
 * plain GroupGoods.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupGoods2;

import java.util.List;

public class GroupGoodsListResponse extends BaseResponse {
    @SerializedName("groupGoodsBOs")
    private List<GroupGoods2> groupGoodsBOs;

    public List<GroupGoods2> getGroupGoodsBOs() {
        return groupGoodsBOs;
    }
}
