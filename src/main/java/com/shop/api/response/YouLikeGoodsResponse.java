/*
 * Reads youLikeGoods as one GroupGoods2, while YouLikeListResponse reads youLike as a list of
 * them.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupGoods2;

public class YouLikeGoodsResponse extends BaseResponse {
    @SerializedName("youLikeGoods")
    private GroupGoods2 youLikeGoods;

    public GroupGoods2 getYouLikeGoods() {
        return youLikeGoods;
    }
}
