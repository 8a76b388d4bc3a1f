/*
 * Merchant registration page whose initLayout only forwards to the base class, so all behaviour
 * comes from BaseMerchantRegisterFragment.
 */
package com.teldabex.merchant.fragment;

import android.view.View;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantRegisterFragment;

public class RegisterFragment extends BaseMerchantRegisterFragment {


    @Override
    protected void initLayout(View v) {
        super.initLayout(v);
    }
}
