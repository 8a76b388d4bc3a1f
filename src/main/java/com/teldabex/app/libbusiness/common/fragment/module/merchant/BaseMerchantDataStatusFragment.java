/*
 * Shows the result of a data review for a token and a message that the caller gives through
 * setInfo. Back always logs out, by clearing the stored token and opening the login screen.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

/**
 * <h6>Description:</h6>
 * <p>资料审核结果</p>
 */
public abstract class BaseMerchantDataStatusFragment extends RootFragment {
    /**
     * Both fields stay null until setInfo is called, and subclasses read them to render the
     * result.
     */
    protected String token;
    protected String content;

    public void setInfo(String token, String content) {
        this.token = token;
        this.content = content;
    }

    private void quitApp() {
        //如果返回到登录页面,则清除token
        SharePreference.updateTokenString(getActivity(), "");
        RouterProvider.getMerchantRouter().openLogin(getActivity());
    }

    @Override
    public boolean onBackNavigate() {
        // Returns true so that this logout replaces the default back handling.
        quitApp();
        return true;
    }
}
