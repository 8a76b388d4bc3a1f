/*
 * Asks the merchant API for the merchant's audit status on behalf of a RootFragment and hands the
 * status and its message to a StatusCallback. The request carries a progress message and the
 * caller's block flag. requestDone runs on both success and error, but on error the callback is
 * never called.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;

public class MerchantStatusChecker {


    public static void checkMerchantStatus(final RootFragment fragment,final StatusCallback callback,boolean block){
        fragment.sendRequest(fragment.getNetClient().getMerchantApi().handleError(new ApiProvider.PairCallback<MerchantApi.AuditStatus, String>() {
                    @Override
                    public void onPair(MerchantApi.AuditStatus auditStatus, String s) {
                        // callback may be null, in which case the check only runs the request.
                        if (callback!=null) {
                            callback.onChecked(auditStatus, s);
                        }
                        fragment.requestDone();
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        fragment.requestDone();
                    }
                }),
                "正在检查商户状态...",
                block);

    }

    /**
     * Receives the audit status and its message, and is invoked only when the request succeeds.
     */
    public static interface StatusCallback {

        public void onChecked(MerchantApi.AuditStatus status, String message);

    }

}
