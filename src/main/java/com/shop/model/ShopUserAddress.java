/*
 * Holds one shipping address parsed from JSON. Every field except the Boolean default flag has a
 * getter, and toString prints all eight, so the recipient's name and phone appear in any log line
 * that prints the object.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 收货地址
 */
public class ShopUserAddress {

    @SerializedName("id")
    private Long id;

    @SerializedName("areaName")
    private String areaName;

    @SerializedName("areaInfo")
    private String areaInfo;

    @SerializedName("trueName")
    private String trueName;

    @SerializedName("mobile")
    private String mobile;

    /**
     * zip and mobile are Strings, so a quoted zip such as "010020" keeps its leading zero, which a
     * numeric type would drop.
     */
    @SerializedName("zip")
    private String zip;

    @SerializedName("areaId")
    private Long areaId;

    @SerializedName("defaultVal")
    private Boolean defaultVal;

    public Long getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getZip() {
        return zip;
    }

    public Long getAreaId() {
        return areaId;
    }


    @Override
    public String toString() {
        return "ShopUserAddress [id=" + id + ",areaName=" + areaName
                + ",areaInfo=" + areaInfo + ",trueName=" + trueName
                + ",mobile=" + mobile + ",zip=" + zip + ",areaId=" + areaId
                + ",defaultVal=" + defaultVal + "]";
    }

}
