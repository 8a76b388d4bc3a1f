/*
 * Logs in through the account API and stores the returned token before handing control to
 * subclasses. On success, requestLogin saves the token to preferences and to the network client,
 * records isCnBind, then calls onLoginSuccess. An isMerchantError failure calls noAccount instead
 * of showing a toast.
 */
package com.teldabex.app.libbusiness.common.fragment;

import android.text.TextUtils;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

public abstract class BaseLoginableFragment extends RootFragment {

    protected abstract void onLoginSuccess(String token);

    protected abstract void noAccount();

    /**
     * user must be non-null, because its upper-case form is tested after success. A progress text
     * is shown while the request runs.
     */
    protected void requestLogin(final String user, final String password, final String appId, final String appKey) {

        sendRequest(mNetClient.getAccountApi().login(user, password, appId, appKey, new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String token) {
                SharePreference.updateTokenString(getActivity(), token);
                // The token is set on the client before onLoginSuccess, so any request the
                // subclass sends next carries the new token.
                mNetClient.setToken(token);
                requestDone();
                // The merchant login carries no region code, so the user name is what is tested:
                // one that contains "CN" in any letter case saves isCnBind as "true".
                if (user.toUpperCase().contains("CN")) {
                    SharePreference.saveInfo(getActivity(),"isCnBind","true");
                }else {
                    SharePreference.saveInfo(getActivity(),"isCnBind","false");
                }

                onLoginSuccess(token);
            }

            @Override
            public void onError(String code, String message) {
                requestDone();
                if (TextUtils.equals("isMerchantError", code)) {
                    noAccount();
                } else {
                    showToast("登录失败:" + message);
                }
            }
        }), "正在登录...");
    }


}
