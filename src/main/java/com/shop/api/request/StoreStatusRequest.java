/*
 * Describes a parameterless store-status query on a fixed group path, expecting ApplyInfoResponse;
 * headers, body and params are the base class's own.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ApplyInfoResponse;
import java.util.Map;

public class StoreStatusRequest extends ApiRequest {

    public StoreStatusRequest(String entrance) {
        super(entrance);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/group/query_store/status";
    }

    @Override
    public int getMethod() {
        // 1 is the value of Volley's Request.Method.POST, the same code the other request classes
        // here return.
        return 1;
    }

    @Override
    public Class<ApplyInfoResponse> getResponseClass() {
        return ApplyInfoResponse.class;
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
