package com.teldabex.app.libbusiness.common.router.shop.order;

import android.content.Context;

import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;

/**
 * Service screens; most take a numeric id, while gotoSearchResult takes the search keyword.
 */
public interface OrderRouter extends ShopRouter {
    /**
     * 服务商家主页
     *
     * @param context
     * @param merchantId
     */
    void openMerchantHome(Context context, Long merchantId);

    void gotoSearchResult(Context context, String keyword);

    void openPromotionService(Context context, Long merchantId, Long serviceId);

    void openPhotoPage(Context context, Long merchantId);

    void openOnlineOrder(Context context, Long orderId);

    void openOfflineOrder(Context context, Long orderId);

    /**
     * Takes a primitive long id, so unlike the Long ids elsewhere it cannot be null.
     */
    void openScanPage(Context activity, long id);
}
