/*
 * Groups one store's share of a cart as parsed from JSON: the ShopStore, the cart lines, the
 * delivery options as ShopTransPort key/value pairs and the coupons, plus flags and BigDecimal
 * totals. ShopOrderListDetail holds a list of these beside the shipping address. Only the store
 * and the three lists have getters, and toString prints every field, recursing into each nested
 * object's toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的购物车列表BO
 */
public class ShopOrderList {

    @SerializedName("shopStore")
    private ShopStore shopStore;

    /**
     * Gson reads the element type from the generic field declaration, so each array element
     * becomes a ShopGoodsCart; a missing key leaves the list null, not empty.
     */
    @SerializedName("goodsCartList")
    private List<ShopGoodsCart> goodsCartList;

    @SerializedName("goodsCod")
    private Boolean goodsCod;

    /**
     * Integer, not Boolean, so the JSON value must be a number.
     */
    @SerializedName("taxInvoice")
    private Integer taxInvoice;

    @SerializedName("transList")
    private List<ShopTransPort> transList;

    @SerializedName("couponInfoList")
    private List<ShopCouponInfo> couponInfoList;

    @SerializedName("bvCount")
    private BigDecimal bvCount;

    @SerializedName("isYgb")
    private Boolean isYgb;

    @SerializedName("needIntegral")
    private BigDecimal needIntegral;

    @SerializedName("needMoney")
    private BigDecimal needMoney;

    @SerializedName("needYgb")
    private BigDecimal needYgb;

    @SerializedName("shopingIntegral")
    private BigDecimal shopingIntegral;

    @SerializedName("cnRepeat")
    private BigDecimal cnRepeat;

    @SerializedName("proType")
    private Integer proType;

    public ShopStore getShopStore() {
        return shopStore;
    }

    public List<ShopGoodsCart> getGoodsCartList() {
        return goodsCartList;
    }


    public List<ShopTransPort> getTransList() {
        return transList;
    }

    public List<ShopCouponInfo> getCouponInfoList() {
        return couponInfoList;
    }

    @Override
    public String toString() {
        return "ShopOrderList [shopStore=" + shopStore + ",goodsCartList="
                + goodsCartList + ",goodsCod=" + goodsCod + ",taxInvoice="
                + taxInvoice + ",transList=" + transList + ",couponInfoList="
                + couponInfoList + ",bvCount=" + bvCount + ",isYgb=" + isYgb
                + ",needIntegral=" + needIntegral + ",needMoney=" + needMoney
                + ",needYgb=" + needYgb + ",shopingIntegral=" + shopingIntegral
                + ",cnRepeat=" + cnRepeat + ",proType=" + proType + "]";
    }

}
