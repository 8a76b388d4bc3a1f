/*
 * Wallet withdrawal screen: initData fires two requests, one for the balance and one for the
 * account's real name, bank and account number, and passes each result to the subclass through
 * onMcGetBalance and onMcGetAccountInfo. If either request fails the host activity closes.
 * mcRequestSubmit sends the withdrawal with the user type set through setUserType, and handles a
 * missing cash password separately.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi.ActorType;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi.PayMethod;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

/**
 * 钱包里面的提现的界面
 */
public abstract class BaseWalletWithdrawCashFragment extends RootFragment {

    /**
     * initData reads this for the account-info request and mcRequestSubmit refuses to run while it
     * is null, so it needs setting through setUserType before the fragment initialises.
     */
    private ActorType mUserType;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        sendRequest(mNetClient.getPaymentApi().marketingApi().fetchRebate(new ApiProvider.ValueCallback<Float>() {
            @Override
            public void onError(String errorCode, String message) {
                showToast("获取余额失败");
                requestDone();
                // Both requests are sent one after the other without waiting, so each callback
                // calls requestDone on its own.
                finishActivityAttached();
            }

            @Override
            public void onValue(Float result) {
                onMcGetBalance(result);
                requestDone();
            }
        }));
        sendRequest(mNetClient.getPaymentApi().marketingApi().getAccountInfo(mUserType, new ApiProvider.TripleCallback<String, String, String>() {

            @Override
            public void onError(String errorCode, String message) {
                showToast("获取账户信息失败");
                requestDone();
                finishActivityAttached();
            }

            @Override
            public void onTriple(String realName, String bank, String accountNum) {
                onMcGetAccountInfo(realName, bank, accountNum);
                requestDone();
            }
        }));
    }

    protected abstract void onMcGetBalance(float balance);

    protected abstract void onMcGetAccountInfo(String realName, String bank,
                                               String accountNum);

    // 提交提现功能
    protected void mcRequestSubmit(float amount, PayMethod payType,
                                   String bankNum,
                                   String realName, String bank, String password,
                                   String remark
    ) {

        // Without a user type no request is sent; the toast is the only feedback.
        if (mUserType == null) {
            showToast("用户类型为空");
        } else {
            sendRequest(mNetClient.getPaymentApi().marketingApi().withdrawCash(amount, mUserType, payType,
                    bankNum, realName, bank, password, remark, new ApiProvider.ValueCallback<String>() {

                        @Override
                        public void onError(String errorCode, String message) {
                            // This error code means no withdrawal password exists yet: merchants
                            // are sent to the reset page with an empty string argument, while
                            // operators only see the toast.
                            if ("cash_passwor_not_exist".equals(errorCode)) {
                                showToast("您还没有设置提现密码，请设置云豆密码");
                                if(mUserType == ActorType.merchant) {
                                    RouterProvider.getMerchantRouter().gotoResetWithdrawPwdPage(getActivity(), "");
                                } else if(mUserType == ActorType.operator){
                                    // 运营商不跳转
                                }
                            } else {
                                showToast("提现失败:" + message);
                            }
                            // requestDone runs after either branch, and unlike the loading errors
                            // a failed withdrawal leaves the screen open.
                            requestDone();
                        }

                        @Override
                        public void onValue(String result) {
                            showToast("提现成功");
                            requestDone();
                            // A successful withdrawal closes the host activity after the toast.
                            finishActivityAttached();
                        }
                    }));
        }
    }

    public void setUserType(ActorType userType) {
        mUserType = userType;
    }
}
