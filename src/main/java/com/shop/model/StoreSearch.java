/*
 * Holds one store from a store search result as parsed from JSON: name, info path, address, sales,
 * distance, evaluation count and average, and a BigDecimal group discount. Getters cover the id,
 * name, info path, address, distance and average, and toString prints all nine fields.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 搜索商家
 */
public class StoreSearch {

    @SerializedName("id")
    private Long id;

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("storeInfoPath")
    private String storeInfoPath;

    @SerializedName("storeAddress")
    private String storeAddress;

    @SerializedName("sales")
    private Long sales;

    /**
     * distance and the evaluation figures are Integers, so a JSON value with a fraction such as
     * 1.5 makes Gson fail the parse; sales is a Long and accepts values above 2147483647.
     */
    @SerializedName("distance")
    private Integer distance;

    @SerializedName("storeEvaluationCount")
    private Integer storeEvaluationCount;

    @SerializedName("storeEvaluationAverage")
    private Integer storeEvaluationAverage;

    @SerializedName("groupDiscount")
    private BigDecimal groupDiscount;

    public Long getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreInfoPath() {
        return storeInfoPath;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public Integer getDistance() {
        return distance;
    }

    public Integer getStoreEvaluationAverage() {
        return storeEvaluationAverage;
    }

    @Override
    public String toString() {
        return "StoreSearch [id=" + id + ",storeName=" + storeName
                + ",storeInfoPath=" + storeInfoPath + ",storeAddress="
                + storeAddress + ",sales=" + sales + ",distance=" + distance
                + ",storeEvaluationCount=" + storeEvaluationCount
                + ",storeEvaluationAverage=" + storeEvaluationAverage
                + ",groupDiscount=" + groupDiscount + "]";
    }

}
