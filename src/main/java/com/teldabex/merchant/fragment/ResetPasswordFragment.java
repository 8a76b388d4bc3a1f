/*
 * Merchant password reset page that adds nothing to its base class.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantResetPasswordFragment;

public class ResetPasswordFragment extends BaseMerchantResetPasswordFragment {
}
