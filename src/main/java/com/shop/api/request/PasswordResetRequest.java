/*
 * Builds the forgotten-password update call from a mobile number, new password, verification code
 * and source, expecting AckResponseOne. The setters only store values. getParams is where each
 * non-null field becomes a params entry, so the setters must be called before getParams.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.AckResponseOne;
import java.util.Map;

public class PasswordResetRequest extends ApiRequest {

    /* 手机号 */
    private String mobile;

    /* 密码 */
    private String password;

    /* 验证码 */
    private String verifyCode;

    /* 来源 */
    private String source;

    public PasswordResetRequest(String entrance) {
        super(entrance);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getPath() {
        return "/v1/password_forget_to_source/update";
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<AckResponseOne> getResponseClass() {
        return AckResponseOne.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Keys match the field names here, including verifyCode and password, unlike the account
        // calls, which use verCode and passWord.
        if (mobile != null) {
            putParam("mobile", toParamValue(mobile));
        }
        if (password != null) {
            putParam("password", toParamValue(password));
        }
        if (verifyCode != null) {
            putParam("verifyCode", toParamValue(verifyCode));
        }
        // source is passed as an arbitrary string; nothing here checks it against allowed values.
        if (source != null) {
            putParam("source", toParamValue(source));
        }
        return params;
    }
}
