/*
 * Holds one customer entry from JSON with a relation type code, an account creation time, a
 * nickname and a mobile number, each exposed by a getter.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 获取中心资料(我的客户)
 */
public class StoreCustomer {

    @SerializedName("relationType")
    private Integer relationType;

    /**
     * Parsed into a Date by the Gson instance's date settings; toString then prints it through
     * Date.toString in the default time zone.
     */
    @SerializedName("accountCreateTime")
    private Date accountCreateTime;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("mobile")
    private String mobile;


    public Integer getRelationType() {
        return relationType;
    }

    public Date getAccountCreateTime() {
        return accountCreateTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String toString() {
        return "StoreCustomer [relationType=" + relationType
                + ",accountCreateTime=" + accountCreateTime + ",nickname="
                + nickname + ",mobile=" + mobile + "]";
    }


}
