/*
 * One album entry parsed from JSON, holding a path and a name; both are read-only through getters
 * and printed by toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取店铺相册列表
 */
public class StoreAlbum {

    @SerializedName("path")
    private String path;

    @SerializedName("name")
    private String name;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "StoreAlbum [path=" + path + ",name=" + name + "]";
    }


}
