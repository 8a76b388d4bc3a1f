/*
 * Supplies the bk_welcome drawable as the type icon for the base merchant welcome page.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantWelcomeFragment;
import com.teldabex.merchant.R;

public class WelcomeFragment extends BaseMerchantWelcomeFragment {
    @Override
    protected int getTypeIconResId() {
        return R.drawable.bk_welcome;
    }
}
