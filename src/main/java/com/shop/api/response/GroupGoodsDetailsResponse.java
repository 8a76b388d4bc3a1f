/*
 * Holds one GroupGoods2 from groupGoodsDetails, the same key and type GroupGoodsInfoResponse
 * decodes under another field name.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupGoods2;

public class GroupGoodsDetailsResponse extends BaseResponse {
    @SerializedName("groupGoodsDetails")
    private GroupGoods2 groupGoodsDetails;

    public GroupGoods2 getGroupGoodsDetails() {
        return groupGoodsDetails;
    }
}
