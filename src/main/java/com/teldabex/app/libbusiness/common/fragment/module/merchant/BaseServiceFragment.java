/*
 * Gives service screens two helpers that open the cash-coupon list and the combo-coupon list
 * through the merchant router, with the attached activity as context.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

public abstract class BaseServiceFragment extends RootFragment {


    protected void mcGotoCashCouponList() {
        RouterProvider.getMerchantRouter().gotoCashCouponList(getActivity());
    }

    protected void mcGotoComboCouponList() {
        RouterProvider.getMerchantRouter().gotoComboCouponList(getActivity());
    }

}
