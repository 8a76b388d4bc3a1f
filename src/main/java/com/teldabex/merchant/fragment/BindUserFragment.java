/*
 * Uses BaseMerchantBindUserFragment unchanged, adding no behaviour of its own.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseMerchantBindUserFragment;

public class BindUserFragment extends BaseMerchantBindUserFragment {

}
