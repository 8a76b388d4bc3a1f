/*
 * Opens the pages reached by gotoQuanGainPage, gotoReturnGainPage and gotoScanGainPage through the
 * merchant router. initData is empty, so this screen loads no data itself.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

public abstract class BaseWalletFundRecordFragment extends RootFragment {

    @Override
    protected void initData() {

    }

    protected void mcGotoQuanGainPage() {
        RouterProvider.getMerchantRouter().gotoQuanGainPage(getActivity());
    }

    protected void mcGotoReturnGainPage() {
        RouterProvider.getMerchantRouter().gotoReturnGainPage(getActivity());
    }

    protected void mcGotoScanGainPage() {
        RouterProvider.getMerchantRouter().gotoScanGainPage(getActivity());
    }

}
