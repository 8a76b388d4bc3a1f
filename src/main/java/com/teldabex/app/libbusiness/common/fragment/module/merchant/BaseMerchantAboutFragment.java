/*
 * An about screen that runs the base setup, then loads the about text from the support API and
 * shows it with requestSetContent.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleAboutFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

public class BaseMerchantAboutFragment extends SimpleAboutFragment {
    @Override
    protected void initData() {
        // The base initialization runs first, before the content request is sent.
        super.initData();
        sendRequest(mNetClient.getSupportApi().loadAbout(new ApiProvider.ValueCallback<String>() {
            @Override
            public void onValue(String data) {
                requestSetContent(data);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

                // Errors show no toast, so the screen keeps whatever content the base set.
                requestDone();
            }
        }));
    }
}
