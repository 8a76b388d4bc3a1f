/*
 * Describes the parent-area list call: it posts to a fixed path, expects AreaListResponse, and can
 * carry one optional area id.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.AreaListResponse;
import java.util.Map;

public class AreaParentListRequest extends ApiRequest {

    /* 省市区域 */
    private Long areaId;

    public AreaParentListRequest(String entrance) {
        super(entrance);
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/personal/area_parent/list";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<AreaListResponse> getResponseClass() {
        return AreaListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // An unset area id adds no areaId key at all; when set, for example to 42, it goes into
        // params under areaId through toParamValue.
        if (areaId != null) {
            putParam("areaId", toParamValue(areaId));
        }
        return params;
    }
}
