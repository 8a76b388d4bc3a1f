/*
 * Fetches store details from the shop path and reads the reply as StoreInfoDetailResponse. The
 * Long storeId set by setStoreId is the only parameter this class adds. getParams converts it
 * through toParam, and the headers and body maps are left as inherited.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.StoreInfoDetailResponse;
import java.util.Map;

public class StoreInfoRequest3 extends ApiRequest {
    private Long storeId;

    public StoreInfoRequest3(String url) {
        super(url);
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
        return "/v1/shop/store_info/get";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<StoreInfoDetailResponse> getResponseClass() {
        return StoreInfoDetailResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        if (storeId != null) {
            // Without a storeId, no key is added at all.
            addParam("storeId", toParam(storeId));
        }
        return params;
    }
}
