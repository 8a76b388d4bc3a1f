/*
 * Describes the weChatAutoAfter merchant call, posting an optional union id to a fixed path and
 * expecting StateContentResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.StateContentResponse;
import java.util.Map;

public class WeChatAutoAfterRequest extends ApiRequest {

    /* unionId */
    private String unionId;

    public WeChatAutoAfterRequest(String entrance) {
        super(entrance);
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/merchant/weChatAutoAfter";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<StateContentResponse> getResponseClass() {
        return StateContentResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        if (unionId != null) {
            // The key here is unionID with a capital ID, while the bind and register calls use
            // unionid; copy the exact spelling when adding related calls.
            putParam("unionID", toParamValue(unionId));
        }
        return params;
    }
}
