/*
 * Holds one app version record parsed from JSON: version number and description, open and
 * mandatory flags, download URL, plus id, add time, type codes, a download count and a state flag.
 * Getters expose the version text, the description, both flags and the download URL, and toString
 * prints every field.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SysVersionControlBO {

    @SerializedName("id")
    private Integer id;

    @SerializedName("addTime")
    private Date addTime;

    @SerializedName("appType")
    private Integer appType;

    @SerializedName("vcType")
    private Integer vcType;

    @SerializedName("vcNumber")
    private String vcNumber;

    @SerializedName("vcDescribe")
    private String vcDescribe;

    @SerializedName("ifOpen")
    private Boolean ifOpen;

    @SerializedName("ifMandatory")
    private Boolean ifMandatory;

    @SerializedName("downloads")
    private Integer downloads;

    @SerializedName("downloadUrl")
    private String downloadUrl;

    @SerializedName("vcState")
    private Boolean vcState;

    /**
     * vcNumber is a String, so comparing versions with compareTo is lexicographic: "1.10" sorts
     * before "1.9".
     */
    public String getVcNumber() {
        return vcNumber;
    }

    public String getVcDescribe() {
        return vcDescribe;
    }

    public Boolean getIfOpen() {
        return ifOpen;
    }

    /**
     * Boxed Boolean; a missing ifMandatory key gives null, so Boolean.TRUE.equals(...) is the way
     * to treat absence as false without an unboxing exception.
     */
    public Boolean getIfMandatory() {
        return ifMandatory;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String toString() {
        return "SysVersionControlBO [id=" + id + ",addTime=" + addTime
                + ",appType=" + appType + ",vcType=" + vcType + ",vcNumber="
                + vcNumber + ",vcDescribe=" + vcDescribe + ",ifOpen=" + ifOpen
                + ",ifMandatory=" + ifMandatory + ",downloads=" + downloads
                + ",downloadUrl=" + downloadUrl + ",vcState=" + vcState + "]";
    }

}
