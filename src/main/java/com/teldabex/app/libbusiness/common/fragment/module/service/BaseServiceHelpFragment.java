/*
 * Help screen that loads its content from the support API and hands the returned text to
 * requestSetContent; on error, the content stays as it is and only the request ends.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleHelpFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

public class BaseServiceHelpFragment extends SimpleHelpFragment{
    @Override
    protected void initData() {
        // The parent's initData runs before the help request is sent.
        super.initData();
        sendRequest(mNetClient.getSupportApi().loadHelp(new ApiProvider.ValueCallback<String>() {

            @Override
            public void onValue(String value) {
                requestSetContent(value);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String message) {
                requestDone();
            }

        }));
    }
}
