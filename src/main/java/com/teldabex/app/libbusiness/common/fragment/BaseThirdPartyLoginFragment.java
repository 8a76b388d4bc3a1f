/*
 * Base login screen for third-party sign-in that initialises ShareSDK with the activity and, each
 * time it resumes, hides the loading indicator and resets isInLogin to false.
 */
package com.teldabex.app.libbusiness.common.fragment;

import cn.sharesdk.framework.ShareSDK;

/**
 * 第三方登录的Fragment
 * 在onResume里面直接调用hideLoading的方法
 */
public abstract class BaseThirdPartyLoginFragment extends BaseLoginFragment {

    protected boolean isInLogin = false;

    @Override
    protected void initData() {
        super.initData();
        ShareSDK.initSDK(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        isInLogin = false;
    }

    protected void onThirdPartyLoginUnbind(Integer i, String id, String userId, String accessToken) {
    }

}
