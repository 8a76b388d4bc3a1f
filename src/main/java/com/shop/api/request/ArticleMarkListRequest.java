/*
 * Builds the request for a paged list of marked articles, whose reply is read as
 * ArticleListResponse. The three setters store optional filter and paging values. getParams later
 * copies only the non-null ones into the inherited params map, so every setter call must come
 * before that map is read.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ArticleListResponse;
import java.util.Map;

public class ArticleMarkListRequest extends ApiRequest {
    private String mark;
    private Integer pageSize;
    private Integer pageNum;

    public ArticleMarkListRequest(String url) {
        super(url);
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public String getPath() {
        return "/v1/users/artic_mark/list";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<ArticleListResponse> getResponseClass() {
        return ArticleListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // The keys are the literal names below, so a value left null is omitted rather than sent
        // empty; for example, mark "a" with pageNum 2 adds only the mark and pageNum entries.
        if (mark != null) {
            addParam("mark", toParam(mark));
        }
        if (pageSize != null) {
            addParam("pageSize", toParam(pageSize));
        }
        if (pageNum != null) {
            addParam("pageNum", toParam(pageNum));
        }
        return params;
    }
}
