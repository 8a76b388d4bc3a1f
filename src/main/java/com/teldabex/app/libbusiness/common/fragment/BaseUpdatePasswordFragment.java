/*
 * Changes the password of a signed-in user by sending the old and new password to the account API;
 * success shows a fixed toast and calls onUpdatePasswordSuccess, which by default finishes the
 * host activity.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * 修改密码 不是忘记密码 在已经登录的情况下修改密码，需要验证原始密码
 */
public abstract class BaseUpdatePasswordFragment extends BaseGetVerifyCodeForPsdFragment {

    @Override
    protected void initData() {
    }

    protected void onUpdatePasswordSuccess() {
        finishActivityAttached();
    }

    protected void requestUpdatePassword(String oldPassword, String newPassword) {
        sendRequest(mNetClient.getAccountApi().updatePassword(oldPassword, newPassword, new ApiProvider.ValueCallback<String>() {

            @Override
            public void onValue(String result) {
                showToast("修改密码成功");
                onUpdatePasswordSuccess();
                requestDone();
            }

            @Override
            public void onError(String errorCode, String message) {
                // On failure the server's message is appended to the toast and the screen stays
                // open.
                showToast("修改密码失败:" + message);
                requestDone();
            }
        }));
    }
}
