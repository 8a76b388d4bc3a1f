/*
 * One cash record parsed from JSON with a Date, a BigDecimal amount, an Integer status code and an
 * admin note, each with a getter.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 获取中心资料(现金管理)
 */
public class UPrepositLog {

    @SerializedName("addTime")
    private Date addTime;

    @SerializedName("cashAmount")
    private BigDecimal cashAmount;

    /**
     * The status is a raw Integer code that nothing here maps to a meaning, and a missing key
     * gives null.
     */
    @SerializedName("cashStatus")
    private Integer cashStatus;

    @SerializedName("cashAdminInfo")
    private String cashAdminInfo;

    public Date getAddTime() {
        return addTime;
    }

    public BigDecimal getCashAmount() {
        return cashAmount;
    }

    public Integer getCashStatus() {
        return cashStatus;
    }

    public String getCashAdminInfo() {
        return cashAdminInfo;
    }

    @Override
    public String toString() {
        return "UPrepositLog [addTime=" + addTime + ",cashAmount=" + cashAmount
                + ",cashStatus=" + cashStatus + ",cashAdminInfo="
                + cashAdminInfo + "]";
    }

}
