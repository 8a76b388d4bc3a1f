/*
 * Empty base for the main screen, adding nothing to RootFragment.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

public abstract class BaseMainFragment extends RootFragment {
}
