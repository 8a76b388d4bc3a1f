/*
 * Drives the cloud withdrawal flow as a chain of server calls whose results go to abstract hooks.
 * initData loads the cash data and passes it to getControlForm; getPassword then decides between
 * entering and setting a password, validatePassword checks it, and saveDataforDailog submits the
 * withdrawal. Every request ends with requestDone, and errors only clear the loading state, so no
 * hook is called on failure.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.shop.api.response.PayCompleteResponse;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CloudPredepositCashEntity;

/**
 * 云仓储提现基类
 */
public abstract class BaseMyCouldTxFragment extends RootFragment {

    @Override
    protected void initData() {
        requestCloudQuery();
    }

    private void requestCloudQuery() {
        sendRequest(mNetClient.getCouponApi().queryCloudCash(new ApiProvider.ValueCallback<CloudPredepositCashEntity>() {
            @Override
            public void onError(String code, String message) {
                // On failure getControlForm is not called, so a subclass keeps whatever form state
                // it already had.
                requestDone();
            }

            @Override
            public void onValue(CloudPredepositCashEntity value) {
                getControlForm(value);
                requestDone();
            }
        }));
    }

    // 页面控制参数 获得到提现之后返回的CloudPredepositCashEntity
    protected abstract void getControlForm(CloudPredepositCashEntity data);

    // 得到密码
    protected void getPassword() {
        sendRequest(mNetClient.getCouponApi().queryPasswordStatus(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onError(String code, String message) {
                requestDone();
            }

            @Override
            public void onValue(String value) {
                // A status of "0" means no password is set yet and leads to setPassword; any other
                // value leads to nextInputPassword.
                if (!value.equals("0")) {
                    requestDone();
                    nextInputPassword();
                } else {
                    requestDone();
                    setPassword();
                }
            }
        }));
    }

    // 有密码
    protected abstract void nextInputPassword();

    // 设置密码
    protected abstract void setPassword();

    //密码验证
    protected void validatePassword(String value) {
        sendRequest(mNetClient.getCouponApi().verifyPassword(value, new ApiProvider.ValueCallback<String>() {
            @Override
            public void onError(String code, String message) {
                requestDone();
            }

            @Override
            public void onValue(String value) {
                // A reply of "0" counts as a wrong password; any other reply is passed unchanged
                // to getRightYes.
                if (!value.equals("0")) {
                    requestDone();
                    getRightYes(value);
                } else {
                    requestDone();
                    errorPassword();
                }
            }
        }));
    }

    // 得到正确的yes
    protected abstract void getRightYes(String value);

    // 得到错误的Password
    protected abstract void errorPassword();

    //信息保存
    protected void saveDataforDailog(long pd_amount, CloudPredepositCashEntity it) {
        // The amount is a long sent as given together with the entity; saveTxSuccessFully only
        // runs on success, after requestDone.
        sendRequest(mNetClient.getCouponApi().saveWithdrawal(pd_amount, it, new ApiProvider.ValueCallback<PayCompleteResponse>() {
            @Override
            public void onError(String code, String message) {
                requestDone();
            }

            @Override
            public void onValue(PayCompleteResponse value) {
                requestDone();
                saveTxSuccessFully(value);

            }
        }));
    }

    //提现成功
    protected abstract void saveTxSuccessFully(PayCompleteResponse value);
}
