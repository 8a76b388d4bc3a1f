/*
 * Resets the yun-coin withdrawal password with a phone verification code; on success a fixed toast
 * is shown and onResetPasswordSuccess, which by default finishes the host activity, runs before
 * requestDone.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * 重置云豆提现密码
 */
public abstract class BaseResetYunCoinPasswordFragment extends BaseGetVerifyCodeForPsdFragment {

    @Override
    protected void initData() {
    }

    protected void onResetPasswordSuccess() {
        finishActivityAttached();
    }

    /**
     * 修改新密码
     */
    protected void requestSetYunCoinPassword(String phone, String newPassword, String vcode) {
        // The yun-coin reset takes the code before the new password, unlike the login-password
        // reset.
        sendRequest(mNetClient.getAccountApi().resetYunCoinPassword(phone, vcode, newPassword, new ApiProvider.ValueCallback<Integer>() {
            @Override
            public void onValue(Integer result) {
                // The Integer the API returns is ignored; any successful response counts as
                // success.
                showToast("修改云豆密码成功");
                onResetPasswordSuccess();
                requestDone();
            }

            @Override
            public void onError(String errorCode, String message) {
                // On error only the message is shown and the screen stays open.
                showToast("修改云豆密码失败:" + message);
                requestDone();
            }
        }));
    }
}
