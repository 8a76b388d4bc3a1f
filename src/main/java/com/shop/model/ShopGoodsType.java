/*
 * Carries the goodBrandList array parsed from JSON; with Gson's default settings, elements of this
 * untyped list become maps, lists, Strings, Doubles or Booleans.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopGoodsType {

    @SerializedName("goodBrandList")
    private List<Object> goodBrandList;
    
    @Override
    public String toString() {
        return "ShopGoodsType [goodBrandList=" + goodBrandList + "]";
    }
}
