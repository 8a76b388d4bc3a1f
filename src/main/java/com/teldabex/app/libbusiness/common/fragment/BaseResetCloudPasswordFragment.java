/*
 * Base for the cloud password reset screen, holding the mobile number that setMobile supplies for
 * subclasses.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

public abstract class BaseResetCloudPasswordFragment extends RootFragment {


    protected String mobile;

    public void setMobile(String mobile ) {
        this.mobile = mobile;
    }

}
