package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * 重置云豆提现密码
 */
public abstract class BaseResetYunCoinPasswordFragment extends BaseGetVerifyCodeForPsdFragment {

    /**
     * Empty override, so nothing is loaded on start; only the reset request talks to the server.
     */
    @Override
    protected void initData() {
    }

    protected void onResetPasswordSuccess() {
        finishActivityAttached();
    }

    /**
     * 修改新密码
     */
    protected void requestSetYunCoinPassword(String phone, String vcode, String newPassword) {
        // Argument order here is phone, new password, code, unlike the login-password reset; keep
        // it when changing the call.
        sendRequest(mNetClient.getCommonApi().getPasswordApi().resetYunCoinPassword(phone, newPassword, vcode, new ApiProvider.ValueCallback<Integer>() {
            @Override
            public void onValue(Integer result) {
                // The Integer result is ignored; any value counts as success.
                showToast("修改云豆密码成功");
                onResetPasswordSuccess();
                requestDone();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                showToast("修改云豆密码失败:" + message);
                requestDone();
            }
        }));
    }
}
