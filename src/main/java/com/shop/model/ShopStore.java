/*
 * Holds store details parsed from JSON: name, id, credit value, intro text, logo path and three
 * Float rating scores. Getters cover the name, id, logo and ratings, and toString prints all eight
 * fields; it is what ShopOrderList's toString shows for its store.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 店铺信息
 */
public class ShopStore {

    @SerializedName("storeName")
    private String storeName;

    /**
     * 店铺id
     */
    @SerializedName("id")
    private Long id;

    /**
     *信誉值
     */
    @SerializedName("storeCredit")
    private Integer storeCredit;

    /**
     *店铺简介
     */
    @SerializedName("storeInfo")
    private String storeInfo;

    /**
     * 店铺Logo
     */
    @SerializedName("storeLogoPath")
    private String storeLogoPath;

    /**
     * 描述相符
     */
    @SerializedName("storeDescription")
    private Float storeDescription;

    /**
     *服务信用
     */
    @SerializedName("storeService")
    private Float storeService;

    /**
     *物流配送
     */
    @SerializedName("storeShip")
    private Float storeShip;

    public String getStoreName() {
        return storeName;
    }

    public Long getId() {
        return id;
    }

    public String getStoreLogoPath() {
        return storeLogoPath;
    }

    /**
     * Ratings are single-precision Floats, so a JSON 4.8 is held as the nearest float, which
     * prints as 4.8 but widens to 4.800000190734863 as a double.
     */
    public Float getStoreDescription() {
        return storeDescription;
    }

    public Float getStoreService() {
        return storeService;
    }

    public Float getStoreShip() {
        return storeShip;
    }

    @Override
    public String toString() {
        return "ShopStore [storeName=" + storeName + ",id=" + id
                + ",storeCredit=" + storeCredit + ",storeInfo=" + storeInfo
                + ",storeLogoPath=" + storeLogoPath + ",storeDescription="
                + storeDescription + ",storeService=" + storeService
                + ",storeShip=" + storeShip + "]";
    }


}
