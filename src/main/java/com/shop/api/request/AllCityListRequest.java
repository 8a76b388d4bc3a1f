/*
 * Describes the all-city list call: a fixed path, method code 1 and AreaListBosResponse as the
 * parsed type. It adds no fields of its own, so headers, body and params are returned exactly as
 * the ApiRequest base holds them.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.AreaListBosResponse;
import java.util.Map;

public class AllCityListRequest extends ApiRequest {

    public AllCityListRequest(String entrance) {
        super(entrance);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/personal/all_city/list";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<AreaListBosResponse> getResponseClass() {
        return AreaListBosResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
