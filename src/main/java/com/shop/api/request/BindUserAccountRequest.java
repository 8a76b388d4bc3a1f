/*
 * Builds the request that binds an account from a phone number, verification code, password and
 * union id, posting to a fixed merchant path and expecting ResultResponse. Callers set only the
 * fields they have, and getParams turns each non-null one into a params entry before returning the
 * map.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ResultResponse;
import java.util.Map;

public class BindUserAccountRequest extends ApiRequest {

    /* 手机号码 */
    private String mobile;

    /* 验证码 */
    private String verCode;

    /* 用户密码 */
    private String passWord;

    /* unionId */
    private String unionId;

    public BindUserAccountRequest(String entrance) {
        super(entrance);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    @Override
    public String getPath() {
        return "/v1/merchant/bindingUserAccount";
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<ResultResponse> getResponseClass() {
        return ResultResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Each field is added only when non-null, so a setter that was never called means that key
        // is absent from params.
        if (mobile != null) {
            putParam("mobile", toParamValue(mobile));
        }
        if (verCode != null) {
            putParam("verCode", toParamValue(verCode));
        }
        if (passWord != null) {
            putParam("passWord", toParamValue(passWord));
        }
        if (unionId != null) {
            // The key is spelled unionid, all lower case, although the field is unionId; keep that
            // spelling when editing.
            putParam("unionid", toParamValue(unionId));
        }
        return params;
    }
}
