/*
 * Describes one property entry of a goods type as parsed from JSON; three of its seven fields have
 * getters, and toString prints all seven.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

public class ShopGoodsTypeProperty {

    @SerializedName("id")
    private Long id;
    
    /**
     * Boxed Boolean, so an absent display key stays null rather than false, and unboxing it
     * directly throws NullPointerException.
     */
    @SerializedName("display")
    private Boolean display;
    
    @SerializedName("name")
    private String name;
    
    @SerializedName("sequence")
    private Integer sequence;
    
    @SerializedName("goodsTypeId")
    private Long goodsTypeId;
    
    @SerializedName("hcValue")
    private String hcValue;
    
    @SerializedName("value")
    private String value;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "ShopGoodsTypeProperty [id=" + id + ",display=" + display
                + ",name=" + name + ",sequence=" + sequence + ",goodsTypeId="
                + goodsTypeId + ",hcValue=" + hcValue + ",value=" + value + "]";
    }

    
}
