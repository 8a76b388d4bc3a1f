/*
 * Envelope plus two independent lists: ArticleBO items under "articleList" and OperatorNotice
 * items under "operatorNoticeList". Either may be null when the reply leaves it out.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ArticleBO;
import com.shop.model.OperatorNotice;

import java.util.List;

public class NoticeResponse extends BaseResponse {
    @SerializedName("articleList")
    private List<ArticleBO> articleList;

    @SerializedName("operatorNoticeList")
    private List<OperatorNotice> operatorNoticeList;

    public List<ArticleBO> getArticleList() {
        return articleList;
    }

    public List<OperatorNotice> getOperatorNoticeList() {
        return operatorNoticeList;
    }
}
