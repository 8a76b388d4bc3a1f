/*
 * Login screen base that links to registration and password reset, and opens the main screen after
 * a login.
 */
package com.teldabex.app.libbusiness.common.fragment;

public abstract class BaseLoginFragment extends BaseLoginableFragment {

    protected void requestRegister() {
        mPageNavigator.openRegisterPage(getActivity());
    }

    protected void requestRestPassword() {
        mPageNavigator.openResetPassword(getActivity());
    }

    @Override
    protected void onLoginSuccess(String token) {
        mPageNavigator.openMainActivity(getActivity());
        // Closes the login activity once the main screen is opened.
        finishActivityAttached();
    }

}
