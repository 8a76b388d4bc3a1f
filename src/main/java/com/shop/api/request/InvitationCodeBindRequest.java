/*
 * Binds an invitation code and reads the reply as InvitationCodeBind. setInvitationCode stores the
 * code string, and getParams adds it under the key invitationCode, so it must be set before the
 * parameter map is read.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.InvitationCodeBind;
import java.util.Map;

public class InvitationCodeBindRequest extends ApiRequest {
    private String invitationCode;

    public InvitationCodeBindRequest(String url) {
        super(url);
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/invitationCode/bind";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<InvitationCodeBind> getResponseClass() {
        return InvitationCodeBind.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Only a null code is skipped; an empty string is still added as a parameter.
        if (invitationCode != null) {
            addParam("invitationCode", toParam(invitationCode));
        }
        return params;
    }
}
