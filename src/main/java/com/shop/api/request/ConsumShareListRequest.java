/*
 * Describes one API call: a fixed path, a response class for decoding, and query parameters built
 * from optional filter fields. Callers create it with a client id, set the time bounds they need,
 * and pass it to ConsumShareListTask.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ConsumShareListResponse;

import java.util.Map;

public class ConsumShareListRequest extends ApiRequest {
    private Integer orderType;
    private String startTime;
    private String endTime;

    public ConsumShareListRequest(String clientId) {
        super(clientId);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/group/consum_share/list";
    }

    @Override
    public int getMethod() {
        // Returns the same method code as the other request classes in this package.
        return 1;
    }

    @Override
    public Class<ConsumShareListResponse> getResponseClass() {
        return ConsumShareListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Each filter is added only when set, so unset fields are left out of the parameters
        // rather than sent as empty values.
        if (orderType != null) {
            putParam("orderType", toParamValue(orderType));
        }
        if (startTime != null) {
            putParam("startTime", toParamValue(startTime));
        }
        if (endTime != null) {
            putParam("endTime", toParamValue(endTime));
        }
        return params;
    }
}
