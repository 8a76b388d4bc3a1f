/*
 * Fetches the number of items in the shopping cart and stores it with SharePreference, sending the
 * request through any RootFragment it is given. The class is abstract and has only a static
 * method.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

/**
 * 提供一个方法用于购物车购物数量的更新
 */
public abstract class ShoppingCartCountUpdater {
	/**
	 * The fragment supplies the network client and request handling, and its activity is used when
	 * saving the count.
	 */
	public static void updateShoppingCartCount(final RootFragment fragment) {
		fragment.sendRequest(fragment.getNetClient().getCommerceApi().getCommodityApi().getShoppingCartCommoditiesCount(new ApiProvider.ValueCallback<Integer>() {

			@Override
			public void onValue(Integer value) {
				SharePreference
						.saveShoppingCartCommoditiesCount(fragment.getActivity(), value);
			}

			@Override
			public void onError(String code, String message) {

			}
		}));
	}
}
