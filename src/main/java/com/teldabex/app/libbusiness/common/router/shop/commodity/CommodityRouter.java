/*
 * Declares the navigation to the commodity screens: orders, payment, recharge, returns, search and
 * comments. Each method takes a Context.
 */
package com.teldabex.app.libbusiness.common.router.shop.commodity;

import android.content.Context;

import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface CommodityRouter extends ShopRouter {

    /**
     * 订单详情
     *
     * @param context
     * @param id
     */
    void gotoTradeOrderFormDetailPage(Context context, Long id);

    /**
     * 多个商品的下单页
     *
     * @param context
     * @param id
     */
    void gotoPaymentPage(Context context, Long... id);

    /**
     * 充值详情
     * @param context
     */
    void showRechargeDetails(String title,BigDecimal price,String tip, Context context);

    /**
     * 填写退货物流
     *
     * @param context
     * @param id
     */
    void startFillReturnDelivery(Context context, Long id);
    /**
     * Opens search results for the typed keyword.
     */
    void gotoSearchResult(Context context,String key);

    /**
     * Opens the comment page for a shop with the given commodity list.
     */
    void gotoCommentPage(Context context, Long shopId, ArrayList<CommodityEntity> commodities);

}
