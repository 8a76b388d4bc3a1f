/*
 * Builds a paged share-details query that expects RebateRecordListResponse. Only the page size and
 * page number can be set, and each is sent only when non-null.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.RebateRecordListResponse;
import java.util.Map;

public class ShareDetailsRequest extends ApiRequest {

    /* 每页显示多少条 */
    private Integer pageSize;

    /* 第几页 */
    private Integer pageNum;

    public ShareDetailsRequest(String entrance) {
        super(entrance);
    }

    /**
     * Integer allows null, which getParams treats as not set.
     */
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
        return "/v1/group/share/details";
    }

    @Override
    public int getMethod() {
        // Method code 1 matches Volley's Request.Method.POST.
        return 1;
    }

    @Override
    public Class<RebateRecordListResponse> getResponseClass() {
        return RebateRecordListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Setting only pageNum 3 yields a single pageNum entry with toParamValue of 3 and no
        // pageSize key.
        if (pageSize != null) {
            putParam("pageSize", toParamValue(pageSize));
        }
        if (pageNum != null) {
            putParam("pageNum", toParamValue(pageNum));
        }
        return params;
    }
}
