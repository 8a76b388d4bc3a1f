/*
 * Resets a forgotten login password with a phone verification code: requestSetPassword sends
 * phone, new password and code through the account API and, on success, shows the text the server
 * returns and calls onResetPasswordSuccess.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * 只有当忘记密码,通过手机获取验证码的时候，修改密码界面
 */
public abstract class BaseResetPasswordFragment extends BaseGetVerifyCodeForPsdFragment {

    @Override
    protected void initData() {
    }

    protected void onResetPasswordSuccess() {
        finishActivityAttached();
    }

    /**
     * 修改新密码
     */
    protected void requestSetPassword(String phone, String newPassword, String vcode) {
        sendRequest(mNetClient.getAccountApi().resetPassword(phone, newPassword, vcode, new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String result) {
                showToast(result);
                // Subclasses may override onResetPasswordSuccess; by default it finishes the host
                // activity, and that happens before requestDone runs.
                onResetPasswordSuccess();
                requestDone();
            }

            @Override
            public void onError(String errorCode, String message) {
                showToast("修改密码失败:" + message);
                requestDone();
            }
        }));
    }
}
