/*
 * Envelope plus one ArticleBO under "article", null when the key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ArticleBO;

public class SysNoticeDetailResponse extends BaseResponse {
    @SerializedName("article")
    private ArticleBO article;

    public ArticleBO getArticle() {
        return article;
    }
}
