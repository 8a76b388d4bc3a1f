/*
 * Describes a parameterless rebate-count call to a fixed group path; it adds nothing to headers,
 * body or params and expects RebateListResponse back.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.RebateListResponse;
import java.util.Map;

public class RebateCountRequest extends ApiRequest {

    public RebateCountRequest(String entrance) {
        super(entrance);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/group/rebate/count";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<RebateListResponse> getResponseClass() {
        return RebateListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Returned as the base class holds it, so it contains only whatever ApiRequest put there.
        return params;
    }
}
