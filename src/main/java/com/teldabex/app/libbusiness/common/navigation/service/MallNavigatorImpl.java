/*
 * Starts the mall pages, hosted by MallCommonActivity except the search results, which use
 * CommoditiesListActivity. Each method fills an Args holder from the inherited newParams and
 * passes it to openPageWithParams, so the buildIntent rules apply: a null context starts nothing,
 * and unset int and float slots arrive as 0.
 */
package com.teldabex.app.libbusiness.common.navigation.service;

import android.content.Context;

import com.teldabex.app.libbusiness.common.activity.service.mall.CommoditiesListActivity;
import com.teldabex.app.libbusiness.common.activity.service.mall.MallCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.router.shop.commodity.CommodityRouter;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MallNavigatorImpl extends ServiceNavigatorImpl implements CommodityRouter {
    @Override
    public void gotoTradeOrderFormDetailPage(Context context, Long commodityId) {
        Args params = newParams();
        params.setId(commodityId);
        openPageWithParams(context, MallCommonActivity.class, PageId.trade_order_form_detail,
                params);
    }

    @Override
    public void gotoCommentPage(Context context, Long shopId,
            ArrayList<CommodityEntity> commodityEntities) {
        Args params = newParams();
        params.setId(shopId);
        // The shop id uses the id slot and the entities the Parcelable list slot; a null list is
        // simply not sent.
        params.setItems(commodityEntities);
        openPageWithParams(context, MallCommonActivity.class, PageId.comment, params);
    }

    @Override
    public void gotoPaymentPage(Context context, Long... commodityIds) {
        Args params = newParams();
        // The varargs array goes into the id array slot. A null element throws when buildIntent
        // unboxes it, and a call with no ids reads back as null ids.
        params.setIds(commodityIds);
        openPageWithParams(context, MallCommonActivity.class, PageId.order_form, params);
    }

    @Override
    public void showRechargeDetails(String orderId, BigDecimal totalPrice, String goodsName,
            Context context) {
        Args params = newParams();
        params.setTitle(orderId);
        // A null totalPrice throws, and the price is narrowed to float, so large amounts lose
        // cents: 12345678.91 arrives as 12345679.0.
        params.setScore(totalPrice.floatValue());
        params.setStatus(goodsName);
        openPageWithParams(context, MallCommonActivity.class, PageId.cloud_details, params);
    }

    @Override
    public void startFillReturnDelivery(Context context, Long orderId) {
        Args params = newParams();
        params.setId(orderId);
        openPageWithParams(context, MallCommonActivity.class, PageId.return_deliver_info, params);
    }

    @Override
    public void gotoSearchResult(Context context, String keyword) {
        Args params = newParams();
        params.setName(keyword);
        // For this route the index slot is always 1.
        params.setIndex(1);
        openPageWithParams(context, CommoditiesListActivity.class, PageId.commodities_list, params);
    }

}
