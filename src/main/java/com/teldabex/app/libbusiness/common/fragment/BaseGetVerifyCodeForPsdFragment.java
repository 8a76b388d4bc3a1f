/*
 * Asks the account service to send a verification code for a password change, and reports the
 * outcome through three overridable hooks whose defaults do nothing.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

public abstract class BaseGetVerifyCodeForPsdFragment extends RootFragment {

    protected void requestVerifyCode(String mobile, String code) {
        sendRequest(mNetClient.getAccountApi().requestPasswordVerifyCode(mobile, code, new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String result) {
                showToast(R.string.send_verify_code_success);
                sendSuccessfullyCode();
                requestDone();
            }

            @Override
            public void onError(String code, String message) {

                // Code "4000" goes only to validateError, with no toast. Any other error toasts
                // the message and calls onRequestVerifyCodeFailed. requestDone runs in both cases.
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

    protected void sendSuccessfullyCode() {
    }

    protected void onRequestVerifyCodeFailed() {
    }

    protected void validateError() {
    }
}
