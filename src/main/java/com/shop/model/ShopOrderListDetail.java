/*
 * Top level of the cart response: one ShopUserAddress and a list of per-store ShopOrderList
 * entries, both read-only after parsing.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的购物车
 */
public class ShopOrderListDetail {

    @SerializedName("shopUserAddress")
    private ShopUserAddress shopUserAddress;

    @SerializedName("orderList")
    private List<ShopOrderList> orderList;


    public ShopUserAddress getShopUserAddress() {
        return shopUserAddress;
    }

    public List<ShopOrderList> getOrderList() {
        return orderList;
    }

    /**
     * Printing recurses through every ShopOrderList and its nested store, cart lines and coupons,
     * so the output grows with the size of the cart.
     */
    @Override
    public String toString() {
        return "ShopOrderListDetail [shopUserAddress=" + shopUserAddress
                + ",orderList=" + orderList + "]";
    }

}
