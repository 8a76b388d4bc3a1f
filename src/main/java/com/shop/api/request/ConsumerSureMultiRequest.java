/*
 * Describes one call to the sureMulti path whose only parameter is multiGroupSn, decoded into
 * ConsumerSureMultiResponse. Callers set multiGroupSn before handing the request to
 * ConsumerSureMultiTask.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ConsumerSureMultiResponse;

import java.util.Map;

public class ConsumerSureMultiRequest extends ApiRequest {
    private String multiGroupSn;

    public ConsumerSureMultiRequest(String clientId) {
        super(clientId);
    }

    public void setMultiGroupSn(String multiGroupSn) {
        this.multiGroupSn = multiGroupSn;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/group/consumer/sureMulti";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<ConsumerSureMultiResponse> getResponseClass() {
        return ConsumerSureMultiResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // When multiGroupSn was never set, no parameter is added and the map from the base class
        // is returned as it stands.
        if (multiGroupSn != null) {
            putParam("multiGroupSn", toParamValue(multiGroupSn));
        }
        return params;
    }
}
