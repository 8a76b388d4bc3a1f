/*
 * Reuses SimpleWalletWithdrawCashFragment's withdraw page unchanged, as a class of this package.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleWalletWithdrawCashFragment;

public class WalletWithdrawFragment extends SimpleWalletWithdrawCashFragment {
}
