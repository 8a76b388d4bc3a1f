/*
 * Configures SimpleHelpFragment by returning the fixed tag "mapphelp" from setTag.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleHelpFragment;

public class HelpFragment extends SimpleHelpFragment {
    @Override
    protected String setTag() {
        return "mapphelp";
    }
}
