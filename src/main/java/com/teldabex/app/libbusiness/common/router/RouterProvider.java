/*
 * Hands out one shared instance per router type, created on the first getter call and kept in a
 * static field. Later calls return that same object until the process ends.
 */
package com.teldabex.app.libbusiness.common.router;

import com.teldabex.app.libbusiness.common.navigation.MerchantRouter;
import com.teldabex.app.libbusiness.common.navigation.NavigatorImpl;
import com.teldabex.app.libbusiness.common.navigation.service.McServiceNavigatorImpl;
import com.teldabex.app.libbusiness.common.navigation.service.MallNavigatorImpl;
import com.teldabex.app.libbusiness.common.router.general.GeneralRouter;
import com.teldabex.app.libbusiness.common.router.shop.commodity.CommodityRouter;
import com.teldabex.app.libbusiness.common.router.shop.order.OrderRouter;

/**
 * 提供基本导航服务
 */
public class RouterProvider {
    private static Router router;
    private static OrderRouter walletApi;
    private static CommodityRouter couponApi;
    private static GeneralRouter merchantRouter;

    /**
     * The plain Router is a NavigatorImpl.
     */
    public static Router getRouter() {
        if (router == null)
            router = new NavigatorImpl();
        return router;
    }

    /**
     * The wallet accessor returns a McServiceNavigatorImpl typed as OrderRouter.
     */
    public static OrderRouter getWalletApi() {
        if (walletApi == null)
            walletApi = new McServiceNavigatorImpl();
        return walletApi;
    }

    /**
     * The coupon accessor returns a MallNavigatorImpl typed as CommodityRouter.
     */
    public static CommodityRouter getCouponApi() {
        if (couponApi == null)
            couponApi = new MallNavigatorImpl();
        return couponApi;
    }

    //返回商家页面启动的具体的路由导航
    public static GeneralRouter getMerchantRouter() {
        // MerchantRouter extends NavigatorImpl but is cached separately, so this is a different
        // object from the one getRouter returns.
        if (merchantRouter == null)
            merchantRouter = new MerchantRouter();
        return merchantRouter;
    }
}
