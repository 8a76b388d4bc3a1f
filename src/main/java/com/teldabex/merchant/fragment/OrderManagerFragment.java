/*
 * Builds the order-management page as a three-entry menu and sends each tap to a base-class
 * navigation call. getLayout creates a MenuListView, and initLayout fills it from getMenuItems and
 * maps click positions 0, 1 and 2 to online orders, online refunds and offline orders. Because of
 * this, the add order in getMenuItems, the switch cases and the badge index must stay in step. The
 * third entry carries a message badge. The badge is seeded from MainFragment.orderMsgCount when
 * the list is built and refreshed later through updateMsgCount.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseServiceOrderMgrFragment;
import com.teldabex.app.libbusiness.common.widget.MenuListView;
import com.teldabex.merchant.R;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerFragment extends BaseServiceOrderMgrFragment {

    /**
     * Stays null until initLayout receives the view from getLayout, so updateMsgCount checks it
     * before use.
     */
    private MenuListView menuListView;

    @Override
    protected void initLayout(View layout) {

        // getLayout always returns a MenuListView, so this check only matters if a subclass
        // supplies another view; in that case no menu or listener is set.
        if (layout instanceof MenuListView) {
            menuListView = (MenuListView) layout;
            menuListView.setMenuItemList(getMenuItems());
            menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Positions follow the add order in getMenuItems, and any other position does
                    // nothing.
                    switch (i) {
                        case 0:
                            mcGotoOnlineOrders();
                            break;
                        case 1:
                            mcGotoOnlineOrderRefundList();
                            break;
                        case 2:
                            mcGotoOfflineOrders();
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return new MenuListView(getActivity());
    }

    @Override
    protected void getCount(Integer status) {
    }

    protected List<MenuListView.MenuItem> getMenuItems() {
        List<MenuListView.MenuItem> menuItemList = new ArrayList<>();
        MenuListView.MenuItem onlineOrderMenuItem = new MenuListView.MenuItem();
        onlineOrderMenuItem.title = getString(R.string.ticket_order_mgr);
        menuItemList.add(onlineOrderMenuItem);

        MenuListView.MenuItem onlineRefundMenuItem = new MenuListView.MenuItem();
        onlineRefundMenuItem.title = getString(R.string.order_refund_mgr);
        menuItemList.add(onlineRefundMenuItem);

        MenuListView.MenuItem offlineMenuItem = new MenuListView.MenuItem();
        offlineMenuItem.title = getString(R.string.scan_order_mgr);
        // A null count is shown as 0.
        offlineMenuItem.setMsgCount(MainFragment.orderMsgCount != null ? MainFragment.orderMsgCount : 0);
        menuItemList.add(offlineMenuItem);
        return menuItemList;
    }

    @Override
    public void updateMsgCount(int orderCount) {
        super.updateMsgCount(orderCount);
        // The count can come before this page's view is made; getMenuItems then shows it.
        if (menuListView != null) {
            // Index 2 is the third, offline-orders entry added in getMenuItems.
            menuListView.updateItemMsgCount(2, orderCount);
        }
    }
}
