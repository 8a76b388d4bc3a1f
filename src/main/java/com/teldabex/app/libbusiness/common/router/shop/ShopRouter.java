/*
 * Declares the navigation to a shop page of a given kind and to an industry picker.
 */
package com.teldabex.app.libbusiness.common.router.shop;

import android.content.Context;

import com.teldabex.app.libbusiness.common.router.Router;

public interface ShopRouter extends Router {
    enum ShopType {mall, mc_service, integral_shop}

    void openShopPage(Context context, ShopType type, Long shopId, String title, float ratio);

    void openIndustrySelector(Context context, String shopName, int requestCode);


}
