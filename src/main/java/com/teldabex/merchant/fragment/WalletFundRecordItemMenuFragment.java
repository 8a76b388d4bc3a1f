/*
 * Shows the fund-record menu as a MenuListView built in code rather than from a layout file.
 * initLayout keeps a reference to it and forwards each clicked position to mcRequestMenuSelected.
 * The base class supplies the items through onMcGetMenuItem, which needs initLayout to have run
 * first.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordItemMenuFragment;
import com.teldabex.app.libbusiness.common.widget.MenuListView;

import java.util.List;

public class WalletFundRecordItemMenuFragment extends BaseWalletFundRecordItemMenuFragment {
    private MenuListView mMenuListView;

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MenuListView(getActivity());
    }

    @Override
    protected void initLayout(View rootView) {
        // The check matches the MenuListView returned by getLayout. Any other root leaves
        // mMenuListView null, and onMcGetMenuItem would then throw.
        if(rootView instanceof MenuListView){
            mMenuListView = (MenuListView)rootView;
            mMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mcRequestMenuSelected(position);
                }
            });
        }
    }

    @Override
    protected void onMcGetMenuItem(List<MenuListView.MenuItem> menuItems) {
        mMenuListView.setMenuItemList(menuItems);
    }
}
