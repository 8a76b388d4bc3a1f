/*
 * Describes the article mark details call: a fixed path, method code 1, ArticleDetailResponse as
 * the reply class, and the header, body and parameter maps inherited from ApiRequest. The caller
 * must set id before the parameter map is read, because getParams copies the field at that moment.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ArticleDetailResponse;
import java.util.Map;

public class ArticleMarkDetailsRequest extends ApiRequest {
    private Long id;

    public ArticleMarkDetailsRequest(String url) {
        super(url);
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/article_mark/details";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<ArticleDetailResponse> getResponseClass() {
        return ArticleDetailResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        if (id != null) {
            // A null id adds nothing, so the request goes out without an id key.
            addParam("id", toParam(id));
        }
        return params;
    }
}
