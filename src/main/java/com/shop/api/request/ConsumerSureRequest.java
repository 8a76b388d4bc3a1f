/*
 * Describes one call to the sure path with a single optional groupSn parameter, decoded into
 * ConsumerSureResponse; callers set groupSn, then pass the request to ConsumerSureTask.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ConsumerSureResponse;

import java.util.Map;

public class ConsumerSureRequest extends ApiRequest {
    private String groupSn;

    public ConsumerSureRequest(String clientId) {
        super(clientId);
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/group/consumer/sure";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<ConsumerSureResponse> getResponseClass() {
        return ConsumerSureResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // An unset groupSn adds nothing, so the returned map holds only what the base class
        // already had.
        if (groupSn != null) {
            putParam("groupSn", toParamValue(groupSn));
        }
        return params;
    }
}
