/*
 * Holds one courier company: an id read from the key id and a display name, both read-only through
 * getters and printed together by toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

// 快递公司
public class ExpressCompany {

    @SerializedName("id")
    private Long companyId;

    @SerializedName("companyName")
    private String companyName; // 快递名称

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String toString() {
        return "ExpressCompany [id=" + companyId + "," + "companyName="
                + companyName + "]";
    }

}
