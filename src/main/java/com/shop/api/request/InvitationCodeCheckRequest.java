/*
 * Checks whether an invitation code exists and reads the reply as InvitationCodeCheck. The class
 * holds no field, so getParams adds nothing and returns the inherited map; any value to check must
 * already be in that map before the request is sent.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.InvitationCodeCheck;
import java.util.Map;

public class InvitationCodeCheckRequest extends ApiRequest {
    public InvitationCodeCheckRequest(String url) {
        super(url);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/invitationCode/checkExists";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<InvitationCodeCheck> getResponseClass() {
        return InvitationCodeCheck.class;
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
