/*
 * Registers a new account from a mobile number, password, verification code and invitation code,
 * plus the unionid, nickname and head image set beforehand. On a result of 200 it logs in with the
 * unionid through the inherited requestLogin. That login's success reaches onLoginSuccess, which
 * opens the profile editor with the token. requestVerifyCode asks for a registration code and
 * reports through empty hooks.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

public abstract class BaseRegisterFragment extends BaseLoginableFragment {

    private String unionid,nickName,headImgUrl,address;


    protected void requestRegister(final String mobile, final String password, final String appId, final String appKey, final String invitationCode,String verifyCode) {

            // The app id and key are not sent with the registration request.
            sendRequest(mNetClient.getAccountApi().register(password, headImgUrl, unionid, mobile, nickName, invitationCode,verifyCode,
                    new ApiProvider.ValueCallback<Integer>() {
                        // The 200 branch does not call requestDone here; the login callbacks and
                        // onLoginSuccess call it.
                        @Override
                        public void onValue(Integer result) {

                            // When the result is not 200, a failure message is shown and the
                            // request is finished.
                            if (200 == result) {
                                // The unionid is used as both the user name and the password.
                                autoLogin(unionid, unionid, appId, appKey);
                            } else {
                                // A non-200 result appears as the number itself in the failure
                                // toast.
                                showToast("注册失败:" + result);
                                requestDone();
                            }
                        }

                        @Override
                        public void onError(String code, String message) {
                            showToast("注册失败:" + message);
                            requestDone();
                        }
                    }), "正在注册...");
    }

    /**
     * Passes straight to requestLogin, whose success path ends in onLoginSuccess below.
     */
    private void autoLogin(String username, String password, String appId, String appKey) {
        requestLogin(username, password, appId, appKey);
    }

    private void gotoEditor(String token) {
        RouterProvider.getMerchantRouter().openProfileEditor(getActivity(),token);

    }


    protected void requestVerifyCode(String mobile, String code) {
        sendRequest(mNetClient.getAccountApi().requestRegisterVerifyCode(mobile, code, new ApiProvider.ValueCallback<Integer>() {
            @Override
            public void onValue(Integer integer) {
                showToast(R.string.send_verify_code_success);
                sendSuccessfullyCode();
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                // Every error toasts and calls onRequestVerifyCodeFailed. Unlike the password and
                // binding screens, no error code is singled out.
                showToast("发送验证码失败:" + message);
                onRequestVerifyCodeFailed();
                requestDone();
            }
        }));
    }

    protected void sendSuccessfullyCode() {

    }

    protected void onRequestVerifyCodeFailed() {

    }

    protected void validateError() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected final void onLoginSuccess(String token) {
        // The login callback has already called requestDone before this runs. A second call
        // follows here, before the editor opens.
        requestDone();
        gotoEditor(token);
    }

    /**
     * Final and empty, so an isMerchantError login failure after registering shows nothing.
     */
    @Override
    protected final void noAccount() {
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
