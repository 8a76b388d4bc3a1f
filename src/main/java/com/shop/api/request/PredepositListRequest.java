/*
 * Builds a paged predeposit list query filtered by an operation type, expecting
 * PreCashListResponse. Each Integer setting is optional, and only the non-null ones reach params
 * when getParams runs.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PreCashListResponse;
import java.util.Map;

public class PredepositListRequest extends ApiRequest {

    /* 申请类型 */
    private Integer opType;

    /* 页面大小 */
    private Integer pageSize;

    /* 第几页 */
    private Integer pageNum;

    public PredepositListRequest(String entrance) {
        super(entrance);
    }

    /**
     * Integer rather than int lets null mean not set, which getParams uses to skip the key.
     */
    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String getPath() {
        return "/v1/group/predeposit/list";
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<PreCashListResponse> getResponseClass() {
        return PreCashListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // opType, pageSize and pageNum are each checked separately. For example, pageNum 1 alone
        // adds just a pageNum entry and leaves opType and pageSize out.
        if (opType != null) {
            putParam("opType", toParamValue(opType));
        }
        if (pageSize != null) {
            putParam("pageSize", toParamValue(pageSize));
        }
        if (pageNum != null) {
            putParam("pageNum", toParamValue(pageNum));
        }
        return params;
    }
}
