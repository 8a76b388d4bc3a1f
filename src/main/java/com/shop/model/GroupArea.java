/*
 * Holds one group-buy city as Gson parses it from JSON: an id, a name and a firstChar value, each
 * exposed by a getter and printed by toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

// 团购地区的市
public class GroupArea {

    @SerializedName("id")
    private Long areaId;

    @SerializedName("areaName")

    private String areaName;

    /**
     * Kept as sent; this class does not derive it from areaName.
     */
    @SerializedName("firstChar")
    private String firstChar;

    public Long getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getFirstChar() {
        return firstChar;
    }

    @Override
    public String toString() {
        return "GroupArea [id=" + areaId + ","
                + "areaName=" + areaName + "," + "firstChar=" + firstChar + "]";
    }

}
