/*
 * Wraps a single ShopAccessory parsed from the JSON member accessory; the getter returns it, or
 * null when that member is absent.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 商品附件BO
 */
public class ShopGoodsPhoto {

    @SerializedName("accessory")
    private ShopAccessory accessory;

    public ShopAccessory getAccessory() {
        return accessory;
    }


    @Override
    public String toString() {
        return "ShopGoodsPhoto [accessory=" + accessory + "]";
    }

}
