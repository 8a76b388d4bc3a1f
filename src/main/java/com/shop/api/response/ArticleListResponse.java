/*
 * Reads the articMarkleList key into ArticleBO entries; renaming the field is harmless, but the
 * annotated key must match the reply.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ArticleBO;

import java.util.List;

public class ArticleListResponse extends BaseResponse {
    @SerializedName("articMarkleList")
    private List<ArticleBO> articMarkleList;

    public List<ArticleBO> getArticMarkleList() {
        return articMarkleList;
    }
}
