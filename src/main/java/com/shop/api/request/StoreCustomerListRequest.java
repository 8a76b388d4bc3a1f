/*
 * Builds a paged customer list query for a store, optionally filtered by phone number, expecting
 * StoreCustomerListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.StoreCustomerListResponse;
import java.util.Map;

public class StoreCustomerListRequest extends ApiRequest {

    /* 每页展示多少 */
    private Integer pageSize;

    /* 手机号 */
    private String mobile;

    /* 当前第几页 */
    private Integer pageNum;

    public StoreCustomerListRequest(String entrance) {
        super(entrance);
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Stored as a String, so leading zeros or a plus sign are kept as typed.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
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
        return "/v1/group/store_customer/list";
    }

    @Override
    public int getMethod() {
        // 1 is the value of Volley's Request.Method.POST.
        return 1;
    }

    @Override
    public Class<StoreCustomerListResponse> getResponseClass() {
        return StoreCustomerListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // The mobile filter is independent of paging: a null mobile lists without it, while a
        // mobile plus pageNum 2 adds both entries. No format check is made on the number here.
        if (mobile != null) {
            putParam("mobile", toParamValue(mobile));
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
