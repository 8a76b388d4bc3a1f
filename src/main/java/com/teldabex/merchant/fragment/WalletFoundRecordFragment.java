/*
 * Shows the wallet fund record screen as a two-entry menu, built in code. Position 0 opens the
 * consumption return page through mcGotoReturnGainPage, and position 1 opens the online order gain
 * page through mcGotoQuanGainPage.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseWalletFundRecordFragment;
import com.teldabex.app.libbusiness.common.widget.MenuListView;
import com.teldabex.merchant.R;

import java.util.ArrayList;
import java.util.List;

public class WalletFoundRecordFragment extends BaseWalletFundRecordFragment {

	@Override
	protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root is a MenuListView created in code, with no layout resource.
		return new MenuListView(getActivity());
	}

	/**
	 * The order of the items sets the positions that the click switch in initLayout relies on:
	 * index 0 is consumption return and index 1 is online order gain.
	 */
	protected List<MenuListView.MenuItem> getMenuItems() {
		List<MenuListView.MenuItem> menuItems = new ArrayList<MenuListView.MenuItem>();
		MenuListView.MenuItem item = new MenuListView.MenuItem();
		item.title = "消费返润";
		item.iconResId = R.drawable.icon_consume_return_gain;
		menuItems.add(item);

		item = new MenuListView.MenuItem();
		item.title = getString(R.string.online_order_gain);
		item.iconResId = com.teldabex.merchant.R.drawable.quan_order_gain;
		menuItems.add(item);
		return menuItems;
	};

	@Override
	protected void initLayout(View v) {
		// The check guards the cast; a root view that is not a MenuListView gets no items and no
		// click handling.
		if (v instanceof MenuListView) {
			MenuListView menuListView = (MenuListView) v;
			menuListView.setMenuItemList(getMenuItems());
			menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					switch (position) {

					// 消费返利
					case 0:
						mcGotoReturnGainPage();
						break;

					// 券
					case 1:
						mcGotoQuanGainPage();
						break;

					default:
						break;
					}
				}
			});
		}
	}

}
