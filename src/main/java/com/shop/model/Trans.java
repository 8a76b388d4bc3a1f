/*
 * Pairs a store id with that store's delivery options, a list of ShopTransPort key/value entries
 * parsed from JSON; toString prints each entry through its own toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 运费
 */
public class Trans {

    @SerializedName("storeId")
    private Long storeId;

    @SerializedName("trans")
    private List<ShopTransPort> trans;

    public Long getStoreId() {
        return storeId;
    }

    public List<ShopTransPort> getTrans() {
        return trans;
    }

    @Override
    public String toString() {
        return "Trans [storeId=" + storeId + ",trans=" + trans + "]";
    }

}
