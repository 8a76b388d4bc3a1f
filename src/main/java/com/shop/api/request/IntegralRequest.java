/*
 * Fetches an integral balance from the sns path and reads the reply as IntegralBalanceResponse. A
 * single optional type, stored by setType, is the only parameter this class adds; headers and body
 * are returned as inherited.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.IntegralBalanceResponse;
import java.util.Map;

public class IntegralRequest extends ApiRequest {
    private Integer type;

    public IntegralRequest(String url) {
        super(url);
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/sns/integral/get";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<IntegralBalanceResponse> getResponseClass() {
        return IntegralBalanceResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // A null type means the key is left out, not sent empty.
        if (type != null) {
            addParam("type", toParam(type));
        }
        return params;
    }
}
