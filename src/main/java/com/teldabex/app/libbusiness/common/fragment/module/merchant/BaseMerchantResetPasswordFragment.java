/*
 * Adds nothing to SimpleResetPasswordFragment, so the merchant module gets its own subclass with
 * identical behaviour.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleResetPasswordFragment;

public class BaseMerchantResetPasswordFragment extends SimpleResetPasswordFragment {

}
