/*
 * Fetches the user's invitation code when the screen's data is initialised, and lets the user
 * submit a code for checking. initData requests the code and passes it to onInvitationCode. On
 * failure it toasts the server message and calls onInvitationCodeError. verify sends a typed code;
 * on success it toasts the server's reply and closes the fragment.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

public abstract class BaseFillInvitationCodeFragment extends RootFragment {

    @Override
    protected void initData() {
        super.initData();
        sendRequest(mNetClient.getPaymentApi().marketingApi().getInvitationCode(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String invitationCode) {
                requestDone();
                onInvitationCode(invitationCode);
            }

            @Override
            public void onError(String code, String message) {
                requestDone();
                showToast(message);
                onInvitationCodeError();
            }
        }));
    }

    protected abstract void onInvitationCodeError();

    protected abstract void onInvitationCode(String code);

    protected void verify(String code) {
        sendRequest(mNetClient.getPaymentApi().marketingApi().verifyInvitationCode(code, new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String result) {
                requestDone();
                showToast(result);
                finishFragment();
            }

            @Override
            public void onError(String code, String message) {
                // The fragment stays open on failure, so another code can be submitted.
                requestDone();
                showToast(message);
            }
        }));
    }
}
