/*
 * Supports a password setup screen: initData fetches the account's mobile number, a verify code
 * can be sent to it, and modifiedPassword submits the new password and closes the activity on
 * success. Server replies go to the abstract getMobile hook or are shown as toasts.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * 设置云仓储密码基类
 */
public abstract class BaseMyCouldTxPasswordFragment extends RootFragment {

    /**
     * Held only through its accessors; modifiedPassword takes its own type string instead of
     * reading this field.
     */
    private int type;


    @Override
    protected void initData() {
        getPassword();
    }

    //得到手机号码
    protected void getPassword() {
        sendRequest(mNetClient.getCouponApi().queryMobile(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onError(String code, String message) {
                requestDone();
            }

            @Override
            public void onValue(String value) {
                requestDone();
                // A null or "0" reply becomes an empty string, so getMobile always receives a
                // non-null value.
                if (null != value && !value.equals("0")) {
                    getMobile(value);
                } else {
                    getMobile("");
                }
            }
        }));
    }

    // 得到手机
    public abstract void getMobile(String mobile);

    // 请求验证码
    protected void requestVerifyCode(String mobile) {
        // The second argument is always an empty string; on error the toast includes the server
        // message.
        sendRequest(mNetClient.getAccountApi().sendVerifyCode(mobile, "", new ApiProvider.ValueCallback<String>() {
            @Override
            public void onError(String code, String message) {
                showToast("发送验证码失败:" + message);
                requestDone();
            }

            @Override
            public void onValue(String value) {
                showToast(R.string.send_verify_code_success);
                requestDone();
            }
        }));
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    //修改密码
    protected void modifiedPassword(String temp, final String type) {
        sendRequest(mNetClient.getCouponApi().modifyPassword(temp, type, new ApiProvider.ValueCallback<String>() {
            @Override
            public void onError(String code, String message) {
                requestDone();
            }

            @Override
            public void onValue(String value) {
                requestDone();
                // The server's reply text is shown as-is before the attached activity is finished.
                showToast(value);
                finishActivityAttached();
            }
        }));
    }
}
