/*
 * Base for the service order management screen, with routes to offline orders, online orders and
 * online refunds. Subclasses must implement getCount. updateMsgCount and initData have empty
 * bodies here, so this layer sends no request.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

public abstract class BaseServiceOrderMgrFragment extends RootFragment {

	protected abstract void getCount(Integer messageCount);

	public void updateMsgCount(int count) {

	}

	@Override
	protected void initData() {

    }

    protected void mcGotoOfflineOrders() {
        RouterProvider.getMerchantRouter().gotoOfflineOrders(getActivity());
    }

    protected void mcGotoOnlineOrderRefundList() {
        RouterProvider.getMerchantRouter().gotoOnlineOrderRefundList(getActivity());
    }

    protected void mcGotoOnlineOrders() {
        RouterProvider.getMerchantRouter().gotoOnlineOrders(getActivity());
    }

}
