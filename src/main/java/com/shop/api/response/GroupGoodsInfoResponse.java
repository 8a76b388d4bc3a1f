/*
 * Decodes the groupGoodsDetails key, not groupGoodsInfo, into one GroupGoods2; only the annotation
 * decides which key is read.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupGoods2;

public class GroupGoodsInfoResponse extends BaseResponse {
    @SerializedName("groupGoodsDetails")
    private GroupGoods2 groupGoodsInfo;

    public GroupGoods2 getGroupGoodsInfo() {
        return groupGoodsInfo;
    }
}
