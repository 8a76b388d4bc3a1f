/*
 * Fetches a page of returns and reads the reply as ItemListPageResponse. The setters store
 * pageSize and pageNum, and getParams adds each only when it is set, so leaving both null sends
 * the request with no paging parameters from this class.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ItemListPageResponse;
import java.util.Map;

public class ReturnListRequest extends ApiRequest {
    private Integer pageSize;
    private Integer pageNum;

    public ReturnListRequest(String url) {
        super(url);
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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
        return "/v1/shop/trade/return/list";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<ItemListPageResponse> getResponseClass() {
        return ItemListPageResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // For pageSize 10 and pageNum 3, both entries are added, pageSize first; with only pageNum
        // set, pageSize is simply absent.
        if (pageSize != null) {
            addParam("pageSize", toParam(pageSize));
        }
        if (pageNum != null) {
            addParam("pageNum", toParam(pageNum));
        }
        return params;
    }
}
