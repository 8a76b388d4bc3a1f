/*
 * Loads the current share text from the marketing API when the screen initialises and hands it to
 * the subclass through onGetDefaultShareSetting; onSaveShareSetting posts an edited text, shows
 * the server's reply and closes the fragment on success.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

public abstract class BaseShareSettingFragment extends RootFragment {

    @Override
    protected void initData() {
        super.initData();
        sendRequest(mNetClient.getPaymentApi().marketingApi().getShareSetting(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onError(String errorCode, String message) {
                requestDone();
            }

            @Override
            public void onValue(String result) {
                requestDone();
                onGetDefaultShareSetting(result);
            }
        }));
    }

    protected abstract void onGetDefaultShareSetting(String defaultShare);

    protected void onSaveShareSetting(String newSetting) {
        sendRequest(mNetClient.getPaymentApi().marketingApi().saveShareSetting(newSetting, new ApiProvider.ValueCallback<String>() {
            @Override
            public void onError(String errorCode, String message) {
                requestDone();
                // On a save error the fragment stays open, so the user can save again.
                showToast(message);
            }

            @Override
            public void onValue(String result) {
                requestDone();
                showToast(result);
                finishFragment();
            }
        }));
    }
}
