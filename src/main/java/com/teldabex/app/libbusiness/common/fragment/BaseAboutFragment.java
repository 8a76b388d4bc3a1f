/*
 * Base for an about page whose data load only passes the app's version name to onGetVersion.
 * Subclasses also supply requestSetContent and getAboutUrl.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.utils.AppUtils;

/**
 * 关于
 * Hands the app's version to the subclass when the page loads; the about content itself comes
 * through requestSetContent or from the page at getAboutUrl.
 */
public abstract class BaseAboutFragment extends RootFragment {

    @Override
    protected void initData() {
        // Uses getActivity(), so this must run while the fragment is attached.
        onGetVersion(AppUtils.getAppVersionName(getActivity()));
    }

    protected abstract void onGetVersion(String version);

    protected abstract void requestSetContent(String html);

    protected abstract String getAboutUrl();
}
