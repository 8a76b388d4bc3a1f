/*
 * Builds the merchant account-registration call from a phone number, verification code, password,
 * invitation code and social-login profile fields, expecting ResultCodeResponse. The setters just
 * store strings. getParams later copies each non-null field into params under its key, so fields
 * left unset are omitted rather than sent empty.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ResultCodeResponse;
import java.util.Map;

public class RegisterUserAccountRequest extends ApiRequest {

    /* 手机号码 */
    private String mobile;

    /* 验证码 */
    private String verCode;

    /* 用户密码 */
    private String passWord;

    /* 邀请码 */
    private String invitationCode;

    /* unionId */
    private String unionId;

    /* 头像图标 */
    private String headImgUrl;

    /* openId */
    private String openId;

    /* 用户昵称 */
    private String nickName;

    public RegisterUserAccountRequest(String entrance) {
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
        return "/v1/merchant/registerUserAccount";
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * An invitation code is optional; when it is null, no invitationCode key is added.
     */
    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    @Override
    public Class<ResultCodeResponse> getResponseClass() {
        return ResultCodeResponse.class;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Keys match the field names except where noted below, and every check is independent. For
        // example, mobile plus verCode alone yields exactly those two entries.
        if (mobile != null) {
            putParam("mobile", toParamValue(mobile));
        }
        if (verCode != null) {
            putParam("verCode", toParamValue(verCode));
        }
        if (passWord != null) {
            putParam("passWord", toParamValue(passWord));
        }
        if (invitationCode != null) {
            putParam("invitationCode", toParamValue(invitationCode));
        }
        if (unionId != null) {
            // The key is all lower-case unionid, as in the account-binding call.
            putParam("unionid", toParamValue(unionId));
        }
        if (headImgUrl != null) {
            putParam("headImgUrl", toParamValue(headImgUrl));
        }
        if (openId != null) {
            // The key here is openID, with a capital ID.
            putParam("openID", toParamValue(openId));
        }
        if (nickName != null) {
            putParam("nickName", toParamValue(nickName));
        }
        return params;
    }
}
