/*
 * Sends user feedback made of a numeric source and a text content. The setters store both, and
 * getParams adds them to the inherited params map under the same names. The reply is read as
 * Feedback.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.Feedback;
import java.util.Map;

public class FeedbackRequest extends ApiRequest {
    private Integer source;
    private String content;

    public FeedbackRequest(String url) {
        super(url);
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/feed/back";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<Feedback> getResponseClass() {
        return Feedback.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Each field is checked on its own, so content may be sent without source and the reverse;
        // with neither set, the params map is returned as inherited.
        if (source != null) {
            addParam("source", toParam(source));
        }
        if (content != null) {
            addParam("content", toParam(content));
        }
        return params;
    }
}
