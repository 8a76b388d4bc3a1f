/*
 * Holds one group-buy category from JSON: an id from the key id, the name from gcName and a
 * mobileIcon path, all read-only through getters and listed by toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

// 团购类型
public class GroupClass {

    @SerializedName("id")
    private Long classId;

    @SerializedName("gcName")
    private String gcName;

    @SerializedName("mobileIcon")
    private String mobileIcon;

    public Long getClassId() {
        return classId;
    }

    public String getGcName() {
        return gcName;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    @Override
    public String toString() {
        return "GroupClass [id=" + classId + "," + "gcName="
                + gcName + "," + "mobileIcon="
                + mobileIcon + "]";
    }

}
