/*
 * Fills the shared help screen with content loaded from the support API, right after the base
 * setup runs.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleHelpFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * <h6>Description:</h6>
 * <p>商家版 帮助中心页面</p>
 */
public class BaseMerchantHelpFragment extends SimpleHelpFragment {

	@Override
	protected void initData() {
		super.initData();
		sendRequest(mNetClient.getSupportApi().loadHelp(new ApiProvider.ValueCallback<String>() {
			@Override
			public void onValue(String content) {
				requestSetContent(content);
				requestDone();
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
				// On error only the loading state ends, so the screen keeps whatever content the
				// base set.
				requestDone();
			}
		}));
	}
}
