/*
 * Holds one top-level goods category from JSON with its id, name, icon and a list of child
 * GoodsClass entries, forming a two-level category tree.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公共接口-获取商品商城分类
 */
public class StoreCommonInfo {

    @SerializedName("id")
    private Long id;

    @SerializedName("className")
    private String className;

    @SerializedName("appIcon")
    private String appIcon;


    /**
     * A missing childs key leaves this null, so callers iterating it need a null check.
     */
    @SerializedName("childs")
    private List<GoodsClass> childs;

    public Long getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public List<GoodsClass> getChilds() {
        return childs;
    }

    @Override
    public String toString() {
        return "StoreCommonInfo [id=" + id + ",className=" + className
                + ",appIcon=" + appIcon + ",childs=" + childs + "]";
    }
}
