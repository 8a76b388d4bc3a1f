/*
 * Holds one product category read from JSON by Gson: icons for several display states, a parentId
 * and level, and a childList of nested GoodsClass objects, so one parsed value can be a whole
 * category tree.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 产品分类
 *
 */
public class GoodsClass {
    @SerializedName("id")
    private Long classId;

    @SerializedName("className")
    private String className; // 分类名称

    @SerializedName("appIcon")
    private String appIcon;

    @SerializedName("mobileIcon")
    private String mobileIcon;

    @SerializedName("clickIcon")
    private String clickIcon;

    @SerializedName("unClickIcon")
    private String unClickIcon;

    @SerializedName("parentId")
    private Long parentId;

    @SerializedName("level")
    private Long level;

    /**
     * The element type is this class itself, so Gson parses nested child arrays to any depth.
     * toString prints this list, which calls each child's toString in turn, so the output grows
     * with the whole subtree.
     */
    @SerializedName("childList")
    private List<GoodsClass> childList;

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getAppIcon() {
        return appIcon;
    }

    @Override
    public String toString() {
        return "GoodsClass [id=" + classId + "," + "className=" + className
                + "," + "appIcon=" + appIcon + "," + "mobileIcon="
                + mobileIcon + "," + "clickIcon=" + clickIcon + ","
                + "unClickIcon=" + unClickIcon + "," + "parentId=" + parentId
                + "," + "level=" + level + "," + "childList=" + childList + "]";
    }

}
