/*
 * Saves a health task under the sns path and reads the reply as IntegralResponse. Its one input,
 * integralType, must be set before dispatch; getParams turns it into a parameter through toParam.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.IntegralResponse;
import java.util.Map;

public class HealthTaskSaveRequest extends ApiRequest {
    private Integer integralType;

    public HealthTaskSaveRequest(String url) {
        super(url);
    }

    public void setIntegralType(Integer integralType) {
        this.integralType = integralType;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/sns/health_task/save";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<IntegralResponse> getResponseClass() {
        return IntegralResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // When integralType is null, no entry is added and the server receives no integralType
        // key; a value such as 3 is added as toParam(3) under that key.
        if (integralType != null) {
            addParam("integralType", toParam(integralType));
        }
        return params;
    }
}
