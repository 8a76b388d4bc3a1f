/*
 * Builds a paged album list query for one store, expecting StoreAlbumListResponse. The store id
 * and paging values are optional. getParams copies each non-null one into params, store id first.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.StoreAlbumListResponse;
import java.util.Map;

public class StoreAlbumListRequest extends ApiRequest {

    /* 每页显示多少条 */
    private Integer pageSize;

    /* 商家编号 */
    private Long storeId;

    /* 第几页 */
    private Integer pageNum;

    public StoreAlbumListRequest(String entrance) {
        super(entrance);
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Passing null leaves the store id out of params on the next getParams call.
     */
    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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
        return "/v1/group/store_albun/list";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<StoreAlbumListResponse> getResponseClass() {
        return StoreAlbumListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // storeId is a Long, so large ids keep their full range. For storeId 1001, pageSize 10 and
        // pageNum 1, all three entries are added.
        if (storeId != null) {
            putParam("storeId", toParamValue(storeId));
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
