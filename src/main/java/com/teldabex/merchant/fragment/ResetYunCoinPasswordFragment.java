/*
 * Withdrawal password reset page that runs the base layout setup and then sets the confirm text to
 * the ok string resource.
 */
package com.teldabex.merchant.fragment;

import android.view.View;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleResetWithdrawPasswordFragment;
import com.teldabex.merchant.R;

public class ResetYunCoinPasswordFragment extends SimpleResetWithdrawPasswordFragment {
    @Override
    protected void initLayout(View layout) {
        super.initLayout(layout);
        setOKString(getString(R.string.ok));
    }
}
