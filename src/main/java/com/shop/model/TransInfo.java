/*
 * Holds shipment tracking parsed from JSON: carrier names, a ship code and a list of TransContent
 * entries in the order the JSON array gives them.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 物流信息
 */
public class TransInfo {

    @SerializedName("expressEompanyName")
    private String expressEompanyName;

    @SerializedName("expressShipCode")
    private String expressShipCode;

    @SerializedName("data")
    private List<TransContent> data;

    @SerializedName("expressName")
    private String expressName;

    /**
     * Null when the data key is absent; an empty JSON array gives an empty list instead.
     */
    public List<TransContent> getData() {
        return data;
    }

    public String getExpressName() {
        return expressName;
    }

    @Override
    public String toString() {
        return "TransInfo [expressEompanyName=" + expressEompanyName
                + ",expressShipCode=" + expressShipCode + ",data=" + data
                + ",expressName=" + expressName + "]";
    }


}
