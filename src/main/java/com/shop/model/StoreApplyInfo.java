/*
 * Carries a store application's state as parsed from JSON: an Integer status code, an optional
 * failure text under the key failReseaon, an id and a Boolean flag. Only the status and the
 * failure text have getters, and either may be null when the key is absent.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取店铺审核状态
 */
public class StoreApplyInfo {

    /**
     * 资源Id
     */
    @SerializedName("id")
    private Long id;

    /**
     * 店铺状态
     */
    @SerializedName("storeStatus")
    private Integer storeStatus;

    /**
     *是否有电子签章
     */
    @SerializedName("isEepay")
    private Boolean isEepay;

    //失败原因
    @SerializedName("failReseaon")
    private String failReseaon;


    public Integer getStoreStatus() {
        return storeStatus;
    }

    public String getFailReseaon() {
        return failReseaon;
    }

    @Override
    public String toString() {
        return "StoreApplyInfo [id=" + id + ",storeStatus=" + storeStatus
                + ",isEepay=" + isEepay + ",failReseaon=" + failReseaon + "]";
    }

}
