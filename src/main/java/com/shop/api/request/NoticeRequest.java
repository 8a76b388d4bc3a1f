/*
 * Requests a page of notices and reads the reply as NoticeResponse. type, pageSize and pageNum are
 * each optional: the setters store them, and getParams adds each non-null one to the inherited
 * params map under its own name.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.NoticeResponse;
import java.util.Map;

public class NoticeRequest extends ApiRequest {
    private Integer type;
    private Integer pageSize;
    private Integer pageNum;

    public NoticeRequest(String url) {
        super(url);
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/notice";
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<NoticeResponse> getResponseClass() {
        return NoticeResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // The three checks run in the order type, pageSize, pageNum, and each is independent; for
        // example, type 2 with pageNum 1 and no pageSize adds only type and pageNum.
        if (type != null) {
            addParam("type", toParam(type));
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
