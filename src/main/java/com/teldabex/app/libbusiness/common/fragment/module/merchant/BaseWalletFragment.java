/*
 * Shows the merchant's wallet. initData fetches the rebate fund, then sends a user-info request
 * without waiting for the first; that request's countMoney goes to onYunCount. Other methods open
 * fund records, withdraw records or the withdraw screen, or fetch merchant info before opening the
 * withdraw password reset page. Opening the withdraw screen sets a flag, so the next onResume
 * reruns initData once.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi;
import com.teldabex.app.libbusiness.common.pojo.index.UserInfoEntity;

public abstract class BaseWalletFragment extends RootFragment {
    /**
     * Set only by mcRequestWithdrawCash and cleared by the next onResume.
     */
    private boolean mNeedRefreshDataWhenResume = false;
    protected abstract void onMcGetFund(float fund);

    @Override
    protected void initData() {
        sendRequest(mNetClient.getPaymentApi().marketingApi().fetchRebate(new ApiProvider.ValueCallback<Float>() {
            @Override
            public void onValue(Float fund) {
                onMcGetFund(fund);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showToast("获取余额失败");
                requestDone();
                // A failed balance fetch closes the whole activity.
                finishActivityAttached();
            }
        }));

        showYunCount();
    }

    protected void mcGotoFundRecordPage() {
        RouterProvider.getMerchantRouter().gotoFundRecordPage(getActivity());
    }

    protected void mcGotoResetWithdrawPwd() {
        // The string from fetchMerchantInfo is passed unchanged to the reset page. On error the
        // user stays here with no message.
        sendRequest(mNetClient.getMerchantApi().fetchMerchantInfo(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String data) {
                requestDone();
                RouterProvider.getMerchantRouter().gotoResetWithdrawPwdPage(getActivity(), data);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                requestDone();
            }
        }));
    }

    protected void mcGotoWithdrawRecordPage() {
        RouterProvider.getMerchantRouter().gotoWithdrawRecordPage(getActivity());
    }

    protected void mcRequestWithdrawCash() {
        mNeedRefreshDataWhenResume = true;
        RouterProvider.getMerchantRouter().openWithdrawCash(getActivity(), BusinessApi.MarketingApi.ActorType.merchant);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so only the first resume after the withdraw screen
        // triggers a reload.
        if (mNeedRefreshDataWhenResume) {
            mNeedRefreshDataWhenResume = false;
            initData();
        }
    }

    protected abstract void onYunCount(double yunCount);

    public void showYunCount() {
        sendRequest(mNetClient.getPaymentApi().marketingApi().fetchUserInfo(new ApiProvider.ValueCallback<UserInfoEntity>() {
            @Override
            public void onValue(UserInfoEntity data) {
                onYunCount(data.countMoney);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                requestDone();
            }
        }));
    }

}
