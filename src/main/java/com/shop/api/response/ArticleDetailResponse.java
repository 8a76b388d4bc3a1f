/*
 * Maps the articMarkleDetails key to a single ArticleBO; the key must keep this exact spelling to
 * match the reply.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ArticleBO;

public class ArticleDetailResponse extends BaseResponse {
    @SerializedName("articMarkleDetails")
    private ArticleBO articMarkleDetails;

    public ArticleBO getArticMarkleDetails() {
        return articMarkleDetails;
    }
}
