package com.teldabex.app.libbusiness.common.router.shop.commodity;

import android.content.Context;

import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Commodity screens, layered on the shop routes it inherits.
 */
public interface CommodityRouter extends ShopRouter {

    /**
     * 商品详情
     *
     * @param context
     * @param id
     */
    void openCommodity(Context context, Long id);

    /**
     * 多个商品切页
     *
     * @param context
     * @param id
     */
    void openCommodities(Context context, Long... id);

    /**
     * 拼团价格说明
     * @param context
     */
    void openPriceDialog(String title,BigDecimal price,String tip, Context context);

    /**
     * 商品评论
     *
     * @param context
     * @param id
     */
    void openCommodityComments(Context context, Long id);
    void openCommoditySearch(Context context,String key);

    void openCommodityList(Context context, Long categoryId, ArrayList<CommodityEntity> subCategory);

}
