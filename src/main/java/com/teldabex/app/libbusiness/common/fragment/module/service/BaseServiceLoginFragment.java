/*
 * Base login page for service accounts that sends third-party logins with no bound account on to
 * the binding page.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service;

import com.teldabex.app.libbusiness.common.fragment.BaseThirdPartyLoginFragment;

/**
 * 生活服务账号登录页基类
 */

public abstract class BaseServiceLoginFragment extends BaseThirdPartyLoginFragment {

    @Override
    protected void onThirdPartyLoginUnbind(final Integer sourceFrom, final String openId, final String userToken, final String openToken) {
        super.onThirdPartyLoginUnbind(sourceFrom, openId, userToken, openToken);
        // Forwards every id and token it received, plus a fixed trailing 1, to the bind page.
        mPageNavigator.openUserBind(getActivity(), sourceFrom, openId, userToken, openToken, 1);
    }
}
