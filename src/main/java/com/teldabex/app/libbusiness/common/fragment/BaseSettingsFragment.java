/*
 * Settings base screen that opens the question, help and about pages through the shared router,
 * and logs out by clearing the stored token before routing back to the root.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.simple.BaseInvitationCodeShareAbleFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

public abstract class BaseSettingsFragment extends BaseInvitationCodeShareAbleFragment {

    @Override
    protected void initData() {

    }

    protected void gotoQuestionPage() {
        RouterProvider.getRouter().openQuestion(getActivity());
    }

    protected void gotoHelpPage() {
        RouterProvider.getRouter().openHelp(getActivity());
    }

    protected void gotoAboutPage() {
        RouterProvider.getRouter().openAbout(getActivity());
    }

    protected void exitApp() {
        // An empty token is what the welcome screen's isEmpty check treats as logged out.
        SharePreference.updateTokenString(getActivity(), "");
        RouterProvider.getRouter().openRootWithTag(getActivity());
    }
}
