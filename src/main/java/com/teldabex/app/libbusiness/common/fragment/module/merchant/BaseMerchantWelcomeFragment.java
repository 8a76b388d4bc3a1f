/*
 * On the welcome screen, checks the merchant's audit status and routes by it. Only a normal status
 * lets the base welcome flow continue through callback.onLoaded. None, or any unlisted status,
 * opens role selection. Verifying and fail open the auditing or audit-failed screen with the
 * stored token and then close the current activity. A token error sends the user to login after a
 * three-second delay.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import android.os.Handler;

import com.teldabex.app.libbusiness.common.fragment.BaseWelcomeFragment;
import com.teldabex.app.libbusiness.common.fragment.simple.SimpleWelcomeFragment;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

public class BaseMerchantWelcomeFragment extends SimpleWelcomeFragment {

    @Override
    public void onTokenError(String msg) {
        // Without a navigator, a token error is ignored.
        if (mPageNavigator != null) {
            // The Handler posts to the current thread's looper, and login opens 3000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPageNavigator.openLogin(getActivity());
                }
            }, 3000);
        }
    }

    @Override
    protected void startLoad(final BaseWelcomeFragment.LoadCallback callback) {
        MerchantStatusChecker.checkMerchantStatus(BaseMerchantWelcomeFragment.this, new MerchantStatusChecker.StatusCallback() {
            @Override
            public void onChecked(MerchantApi.AuditStatus status, String reason) {
                switch (status) {
                    case none:
                        // Unlike the verifying and fail branches, this one leaves the current
                        // activity open.
                        RouterProvider.getMerchantRouter().openSelectRole(getActivity());
                        break;
                    case verifying:
                        RouterProvider.getMerchantRouter().showAuditing(getActivity(), SharePreference.getTokenString(getActivity()));
                        finishActivityAttached();
                        break;
                    case normal:
                        callback.onLoaded();
                        break;
                    case fail:
                        // The reason returned by the status check is passed on to the failure
                        // screen.
                        RouterProvider.getMerchantRouter().showAuditFailed(getActivity(), SharePreference.getTokenString(getActivity()), reason);
                        finishActivityAttached();
                        break;
                    // Catches any AuditStatus value not listed above.
                    default:
                        RouterProvider.getMerchantRouter().openSelectRole(getActivity());
                }

            }
        }, false);
    }
}
