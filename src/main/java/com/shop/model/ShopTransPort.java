/*
 * One delivery option parsed from JSON as a key/value pair, with a String key and a Double value;
 * ShopOrderList and Trans hold lists of these.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 配送方式
 */
public class ShopTransPort {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private Double value;

    public String getKey() {
        return key;
    }

    public Double getValue() {
        return value;
    }


    @Override
    public String toString() {
        return "ShopTransPort [key=" + key + ",value=" + value + "]";
    }

}
