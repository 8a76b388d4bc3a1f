/*
 * Describes the common store-info call for one optional store id, posting to a fixed merch path
 * and expecting StoreInfoListResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.StoreInfoListResponse;
import java.util.Map;

public class StoreInfoRequest extends ApiRequest {

    /* 商家编号 */
    private Long storeId;

    public StoreInfoRequest(String entrance) {
        super(entrance);
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/merch/store_common/info";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<StoreInfoListResponse> getResponseClass() {
        return StoreInfoListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // The id goes out under storeId here, whereas StoreListRequest sends its store id as id.
        // For example, storeId 9 adds a storeId entry, and a null id adds no entry.
        if (storeId != null) {
            putParam("storeId", toParamValue(storeId));
        }
        return params;
    }
}
