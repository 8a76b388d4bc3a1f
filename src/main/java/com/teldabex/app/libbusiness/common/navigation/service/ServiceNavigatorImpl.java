/*
 * Adds two shop routes to NavigatorImpl, both hosted by BaseServiceCommonActivity: a payment page
 * opened normally and a category picker opened for a result.
 */
package com.teldabex.app.libbusiness.common.navigation.service;

import android.app.Activity;
import android.content.Context;

import com.teldabex.app.libbusiness.common.activity.service.BaseServiceCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.navigation.NavigatorImpl;
import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;

public class ServiceNavigatorImpl extends NavigatorImpl implements ShopRouter {
    @Override
    public void openShopPage(Context context, ShopType type, Long shopId, String orderId,
            float amount) {
        Args params = newParams();
        params.setId(shopId);
        // The shop type travels as its ordinal in the index slot, the order id in the name slot
        // and the amount in the score slot; a null type throws.
        params.setIndex(type.ordinal());
        params.setName(orderId);
        params.setScore(amount);
        openPageWithParams(context, BaseServiceCommonActivity.class, PageId.payment, params);
    }

    @Override
    public void openIndustrySelector(Context context, String shopName, int requestCode) {
        Args params = newParams();
        params.setName(shopName);
        // context must be an Activity, or the cast throws ClassCastException. A null context
        // passes the cast but starts nothing. The picked result comes back with requestCode.
        startForResult((Activity) context, BaseServiceCommonActivity.class, PageId.category,
                params, requestCode);
    }
}
