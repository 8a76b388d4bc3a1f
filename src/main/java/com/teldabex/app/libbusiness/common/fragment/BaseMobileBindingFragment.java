/*
 * Binds a mobile number to a third-party account identified by its unionid, then logs in with that
 * unionid and opens the merchant profile editor. setThirdParty must run before submit, which sends
 * the mobile, code, password and unionid; a result of 200 leads to login. requestVerifyCode sends
 * the binding code and reports through empty hooks that subclasses override.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

public abstract class BaseMobileBindingFragment extends BaseThirdPartyLoginFragment {

    private String unionid;
    private String token;

    /**
     * Of the values given, only the access token and the unionid are kept; the other parameters
     * are not stored.
     */
    public void setThirdParty(Integer openPlatformId, String openId, String accessToken, String union, int appId) {
        this.token = accessToken;
        this.unionid = union;
    }

    protected void submit(String mobile, String code, String password) {
        sendRequest(mNetClient.getAccountApi().bindMobile(mobile, code, password, unionid, new ApiProvider.ValueCallback<Integer>() {

            @Override
            public void onValue(Integer result) {

                // Any result other than 200 counts as a failed binding, even though the request
                // itself succeeded.
                if (result == 200) {
                    // 执行自动登陆
                    login(unionid);
                } else {
                    showToast("绑定会员失败");
                }
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                requestDone();
                showToast("绑定手机号码失败:" + message);
            }
        }));
    }

    protected final void requestVerifyCode(String mobile, String code) {
        sendRequest(mNetClient.getAccountApi().requestBindingVerifyCode(mobile, code, new ApiProvider.ValueCallback<Integer>() {
            @Override
            public void onValue(Integer integer) {
                showToast(R.string.send_verify_code_success);
                sendSuccessfullyCode();
                requestDone();
            }

            @Override
            public void onError(String code, String message) {
                // Code "4000" only calls validateError. Other errors toast the message and call
                // onRequestVerifyCodeFailed before requestDone.
                if (code.equals("4000")) {
                    validateError();
                } else {
                    showToast("发送验证码失败:" + message);
                    onRequestVerifyCodeFailed();
                }
                requestDone();
            }
        }));

    }

    protected void validateError() {

    }

    protected void onRequestVerifyCodeFailed() {

    }

    /**
     * 发送成功
     */
    protected void sendSuccessfullyCode() {

    }


    void login(String unionid) {
        // The unionid is sent as both the user name and the password, with the app id and key from
        // ServerConfig.
        sendRequest(mNetClient.getAccountApi().login(unionid, unionid, ServerConfig.appId, ServerConfig.appKey,
                new ApiProvider.ValueCallback<String>() {
                    @Override
                    public void onValue(String loginToken) {
                        // Kept as after any login, so the profile editor's later requests carry it.
                        SharePreference.updateTokenString(getActivity(), loginToken);
                        requestDone();
                        // Opens the profile editor with the login token returned here.
                        RouterProvider.getMerchantRouter().openProfileEditor(getActivity(), loginToken);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        requestDone();
                        // An isCnUserMobile error ends the request without a toast. Any other
                        // error, including a null code, shows the login failure.
                        if (errorCode != null && errorCode.equals("isCnUserMobile")) {
                        } else {
                            showToast("登录失败:" + message);
                        }
                    }
                }), "正在登录...");

    }

    /**
     * Final and empty, so subclasses cannot override the noAccount hook of the login base.
     */
    @Override
    protected final void noAccount() {
    }
}
