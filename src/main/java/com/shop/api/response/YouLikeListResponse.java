/*
 * Decodes youLike into GroupGoods2 entries, null when the reply omits the key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupGoods2;

import java.util.List;

public class YouLikeListResponse extends BaseResponse {
    @SerializedName("youLike")
    private List<GroupGoods2> youLike;

    public List<GroupGoods2> getYouLike() {
        return youLike;
    }
}
