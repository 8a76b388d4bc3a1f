/*
 * Builds a paged, sortable store list query that expects GoodsListResponse, optionally narrowed by
 * a ugcId or a store id. Six optional fields are held until getParams. That method adds each
 * non-null one to params in a fixed order: ugcId, id, orderBy, orderType, pageSize, pageNum.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GoodsListResponse;
import java.util.Map;

public class StoreListRequest extends ApiRequest {

    /* 每页显示多少条 */
    private Integer pageSize;

    /**
     * Sent under the key ugcId when non-null.
     */
    private Long ugcId;

    /* 商家编号 */
    private Long storeId;

    /* 排序字段 */
    private String orderBy;

    /* 排序 */
    private String orderType;

    /* 第几页 */
    private Integer pageNum;

    public StoreListRequest(String entrance) {
        super(entrance);
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUgcId(Long ugcId) {
        this.ugcId = ugcId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public String getPath() {
        return "/v1/merch/store/list";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<GoodsListResponse> getResponseClass() {
        return GoodsListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        if (ugcId != null) {
            putParam("ugcId", toParamValue(ugcId));
        }
        if (storeId != null) {
            // The store id is sent under the key id, not storeId. For example, storeId 5 yields an
            // id entry with toParamValue of 5.
            putParam("id", toParamValue(storeId));
        }
        // orderBy and orderType are free strings passed on as given; nothing here checks them
        // against a list of sortable fields or directions.
        if (orderBy != null) {
            putParam("orderBy", toParamValue(orderBy));
        }
        if (orderType != null) {
            putParam("orderType", toParamValue(orderType));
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
