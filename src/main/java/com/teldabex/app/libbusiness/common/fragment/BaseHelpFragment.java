/*
 * Help screen base whose initData skips the parent's step and loads nothing.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

public abstract class BaseHelpFragment extends RootFragment {

    @Override
    protected void initData() {
    }
}
