/*
 * Merchant login. After the base login succeeds, the merchant's review status is checked, and that
 * status decides the next screen. Every outcome except normal and fail clears the stored token and
 * the "isCnBind" flag. requestLogin adds the app id and key from ServerConfig to the base login
 * request.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.fragment.BaseLoginFragment;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

/**
 * <h6>Description:</h6>
 * <p>登陆页面</p>
 */
public abstract class BaseMerchantLoginFragment extends BaseLoginFragment {
    @Override
    protected void onLoginSuccess(String tel) {
        MerchantStatusChecker.checkMerchantStatus(this, new MerchantStatusChecker.StatusCallback() {
            @Override
            public void onChecked(MerchantApi.AuditStatus status, String content) {
                // normal opens the main screen, and fail shows the audit failure with the saved
                // token and message. noAccount clears the session and calls the noAccount hook,
                // and any other status clears the session and shows a toast saying the account is
                // not a merchant.
                switch (status) {
                    case normal:
                        mPageNavigator.openMainActivity(getActivity());
                        finishActivityAttached();
                        break;
                    case fail:
                        // The token is read back from preferences here, so it must still be
                        // stored. This is why only the other branches clear it.
                        RouterProvider.getMerchantRouter().showAuditFailed(getActivity(), SharePreference.getTokenString(getActivity()), content);
                        finishActivityAttached();
                        break;
                    case noAccount:
                        // The session is cleared before the hook runs, so the hook sees a
                        // logged-out state.
                        SharePreference.updateTokenString(getActivity(), "");
                        SharePreference.saveInfo(getActivity(), "isCnBind", "");
                        noAccount();
                        break;
                    // The activity is not finished here, so the user stays on the login screen and
                    // can try another account.
                    default:
                        SharePreference.updateTokenString(getActivity(), "");
                        SharePreference.saveInfo(getActivity(), "isCnBind", "");
                        showToast("登录失败，该账号不是商户！请前往www.shop-portal.example申请商户入驻，谢谢");
                        break;
                }
            }
        }, true);
    }

    protected void requestLogin(final String mobile, final String password) {
        // Subclasses call this with only the number and password. The app credentials always come
        // from ServerConfig.
        super.requestLogin(mobile, password, ServerConfig.appId, ServerConfig.appKey);
    }
}
