/*
 * Opens merchant-service pages through openPageWithParams from NavigatorImpl; each method fills a
 * new Args holder and names the PageId to show. Because it extends ServiceNavigatorImpl, the shop
 * routes are available on the same object.
 */
package com.teldabex.app.libbusiness.common.navigation.service;

import android.content.Context;

import com.teldabex.app.libbusiness.common.activity.service.mcservice.McSrvCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.router.shop.order.OrderRouter;

/**
 * Service routes hosted by McSrvCommonActivity. The ids travel in the id slot, except in
 * openPromotionService.
 */
public class McServiceNavigatorImpl extends ServiceNavigatorImpl implements OrderRouter {
    @Override
    public void openMerchantHome(Context context, Long merchantId) {
        Args params = newParams();
        params.setId(merchantId);
        openPageWithParams(context, McSrvCommonActivity.class, PageId.srv_merchant_home, params);
    }

    @Override
    public void openPromotionService(Context context, Long merchantId, Long serviceId) {
        Args params = newParams();
        params.setId(merchantId);
        // serviceId is turned into its decimal text, so 42L arrives as "42" and the receiver must
        // parse it back. A null serviceId becomes the string "null" instead of throwing.
        params.setName(serviceId + "");
        openPageWithParams(context, McSrvCommonActivity.class, PageId.srv_service_detail, params);
    }

    @Override
    public void openScanPage(Context context, long orderId) {
        Args params = newParams();
        // The primitive order id is boxed, so the id slot is always sent by this route.
        params.setId(orderId);
        openPageWithParams(context, McSrvCommonActivity.class, PageId.scanner_code, params);
    }

    @Override
    public void openPhotoPage(Context context, Long orderId) {
        Args params = newParams();
        params.setId(orderId);
        openPageWithParams(context, McSrvCommonActivity.class, PageId.srv_merchant_env_photos,
                params);
    }

    @Override
    public void gotoSearchResult(Context context, String code) {
        Args params = newParams();
        // The search code uses the name slot and opens the merchants list, not the commodities
        // list that the mall navigator's route of the same name opens.
        params.setName(code);
        openPageWithParams(context, McSrvCommonActivity.class, PageId.srv_merchants_list, params);
    }

    @Override
    public void openOnlineOrder(Context context, Long orderId) {
        Args params = newParams();
        params.setId(orderId);
        openPageWithParams(context, McSrvCommonActivity.class, PageId.srv_online_order_detail,
                params);
    }

    @Override
    public void openOfflineOrder(Context context, Long merchantId) {
        Args params = newParams();
        // Unlike openOnlineOrder, the offline order page receives a merchant id in the id slot,
        // not an order id.
        params.setId(merchantId);
        openPageWithParams(context, McSrvCommonActivity.class, PageId.srv_offline_order_detail,
                params);
    }
}
