/*
 * Builds a two-entry menu for one gain kind and sends a tapped entry to that kind's summary page
 * or detail list page. The kind must be set with setFundRecordItemMenuType before initData,
 * because both methods switch on it and a switch on a null enum throws NullPointerException.
 * initData builds a new list on every call and hands it to onMcGetMenuItem.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.merchant.GainCategory;
import com.teldabex.app.libbusiness.common.widget.MenuListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWalletFundRecordItemMenuFragment extends RootFragment {
    private GainCategory.GainKind mFundRecordItemMenuType;
    /**
     * Replaced on each initData call. A kind with no case leaves it empty, and the empty list is
     * still passed on.
     */
    private List<MenuListView.MenuItem> mMenuItemList;

    protected abstract void onMcGetMenuItem(List<MenuListView.MenuItem> items);

    @Override
    protected void initData() {
        mMenuItemList = new ArrayList<>();
        // Each case adds the summary entry first and the detail list entry second, and
        // mcRequestMenuSelected relies on that order.
        switch (mFundRecordItemMenuType) {
            case return_gain: {
                mMenuItemList.add(new MenuListView.MenuItem(R.drawable.icon_fund_record_item_menu_summary, "消费返润统计"));
                mMenuItemList.add(new MenuListView.MenuItem(R.drawable.icon_fund_record_item_menu_detail_list, "返润明细列表"));
                break;
            }
            case ticket_gain: {
                mMenuItemList.add(new MenuListView.MenuItem(R.drawable.icon_ticket_summary, "线上服务收入统计"));
                mMenuItemList.add(new MenuListView.MenuItem(R.drawable.icon_ticket_detail_list, "线上服务收入明细列表"));
                break;
            }
            case scan_gain: {
                mMenuItemList.add(new MenuListView.MenuItem(R.drawable.icon_scan_summary, "扫码订单收入统计"));
                mMenuItemList.add(new MenuListView.MenuItem(R.drawable.icon_scan_detail_list, "扫码订单收入明细列表"));
                break;
            }
        }

        onMcGetMenuItem(mMenuItemList);
    }

    /**
     * Position 0 opens the summary page and any other position opens the detail list page,
     * matching the order of entries in initData. A kind with no case does nothing.
     */
    protected void mcRequestMenuSelected(int position) {
        switch (mFundRecordItemMenuType) {
            case return_gain: {
                if (position == 0) {
                    RouterProvider.getMerchantRouter().gotoReturnGainSummaryPage(getActivity());
                } else {
                    RouterProvider.getMerchantRouter().gotoReturnGainDetailListPage(getActivity());
                }
                break;
            }
            case ticket_gain: {
                if (position == 0) {
                    RouterProvider.getMerchantRouter().gotoTicketGainSummaryPage(getActivity());
                } else {
                    RouterProvider.getMerchantRouter().gotoTicketGainDetailListPage(getActivity());
                }
                break;
            }
            case scan_gain: {
                if (position == 0) {
                    RouterProvider.getMerchantRouter().gotoScanGainSummaryPage(getActivity());
                } else {
                    RouterProvider.getMerchantRouter().gotoScanGainDetailListPage(getActivity());
                }
                break;
            }
        }
    }

    public void setFundRecordItemMenuType(GainCategory.GainKind FundRecordItemMenuType) {
        mFundRecordItemMenuType = FundRecordItemMenuType;
    }
}
