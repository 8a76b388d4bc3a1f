/*
 * Hands out the commerce API implementations, creating each one the first time it is asked for and
 * reusing it afterwards. The cached instances sit in static fields, so every ShopApiProvider
 * object shares the same six implementations.
 */
package com.teldabex.app.libbusiness.common.network.request.commerce;

import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;

public class ShopApiProvider implements CommerceApi {

    private static CommodityApi shopApi = null;
    private static FavoriteApi entityListApi = null;
    private static OrderApi orderApi = null;
    private static CommoditySearchApi commoditySearchApi = null;
    private static CartApi cartApi = null;
    private static ShopApi shopRequestImpl = null;

    /**
     * Commodity operations are served by CommodityApiImpl, and favorites by EntityListApi.
     */
    @Override
    public CommodityApi getCommodityApi() {
        if (shopApi == null) {
            shopApi = new CommodityApiImpl();
        }
        return shopApi;
    }

    @Override
    public FavoriteApi getFavoriteApi() {
        if (entityListApi == null) {
            entityListApi = new EntityListApi();
        }
        return entityListApi;
    }

    @Override
    public OrderApi getOrderApi() {
        if (orderApi == null) {
            orderApi = new OrderApiImpl();
        }
        return orderApi;
    }

    @Override
    public CommoditySearchApi getCommoditySearchApi() {
        if (commoditySearchApi == null) {
            commoditySearchApi = new GoodsRequestImpl();
        }
        return commoditySearchApi;
    }

    /**
     * The cart API is served by OrderRequestImpl and the search API by GoodsRequestImpl, so cart
     * behavior lives in OrderRequestImpl.
     */
    @Override
    public CartApi getCartApi() {
        if (cartApi == null) {
            cartApi = new OrderRequestImpl();
        }
        return cartApi;
    }

    @Override
    public ShopApi getShopApi() {
        if (shopRequestImpl == null) {
            shopRequestImpl = new ShopRequestImpl();
        }
        return shopRequestImpl;
    }
}
