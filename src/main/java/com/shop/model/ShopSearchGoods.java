/*
 * Holds one goods entry of a product listing as parsed from JSON, with its name, main photo and
 * several alternative prices. Amounts are BigDecimal and keep the decimal digits sent, while
 * exchangeIntegral is a whole-number Integer, and two Boolean flags accompany them. Getters expose
 * part of the fields, and toString prints all thirteen.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 获取商品列表BO
 */
public class ShopSearchGoods {

    /**
     * id
     */
    @SerializedName("id")
    private Long id;

    /**
     * 商品名称
     */
    @SerializedName("goodsName")
    private String goodsName;

    /**
     * 主图地址
     */
    @SerializedName("goodsMainPhotoPath")
    private String goodsMainPhotoPath;

    /**
     * 积分加立即购买是否启用
     */
    @SerializedName("hasExchangeIntegral")
    private Boolean hasExchangeIntegral;


    /**
     * 所需积分
     */
    @SerializedName("goodsIntegralPrice")
    private BigDecimal goodsIntegralPrice;

    /**
     *积分加现金是否启用
     */
    @SerializedName("hasMobilePrice")
    private Boolean hasMobilePrice;



    /**
     * 商城价格
     */
    @SerializedName("goodsMobilePrice")
    private BigDecimal goodsMobilePrice;


    /**
     * 商品当前价格
     */
    @SerializedName("goodsCurrentPrice")
    private BigDecimal goodsCurrentPrice;

    /**
     *需要积分
     */
    @SerializedName("exchangeIntegral")
    private Integer exchangeIntegral;

    /**
     * 市场价
     */
    @SerializedName("goodsShowPrice")
    private BigDecimal goodsShowPrice;


    /**
     * 商城价与现金的组合
     */
    @SerializedName("mobilePrice")
    private BigDecimal mobilePrice;


    /**
     * bv值
     */
    @SerializedName("bv")
    private BigDecimal bv;



    /**
     * 商品价格
     */
    @SerializedName("goodPrice")
    private BigDecimal goodPrice;

    public Long getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsMainPhotoPath() {
        return goodsMainPhotoPath;
    }

    /**
     * Boxed Boolean: a missing key yields null, and if (goods.getHasExchangeIntegral()) then
     * throws NullPointerException on unboxing; Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean getHasExchangeIntegral() {
        return hasExchangeIntegral;
    }

    public Boolean getHasMobilePrice() {
        return hasMobilePrice;
    }

    /**
     * Integer read from the JSON number; a fractional value such as 12.5 makes Gson fail the whole
     * parse rather than round.
     */
    public Integer getExchangeIntegral() {
        return exchangeIntegral;
    }

    public BigDecimal getGoodsShowPrice() {
        return goodsShowPrice;
    }

    /**
     * BigDecimal keeps the scale sent in JSON, so 10.50 and 10.5 are unequal under equals but
     * equal under compareTo.
     */
    public BigDecimal getMobilePrice() {
        return mobilePrice;
    }

    @Override
    public String toString() {
        return "ShopSearchGoods [id=" + id + ",goodsName=" + goodsName
                + ",goodsMainPhotoPath=" + goodsMainPhotoPath
                + ",hasExchangeIntegral=" + hasExchangeIntegral
                + ",goodsIntegralPrice=" + goodsIntegralPrice
                + ",hasMobilePrice=" + hasMobilePrice + ",goodsMobilePrice="
                + goodsMobilePrice + ",goodsCurrentPrice=" + goodsCurrentPrice
                + ",exchangeIntegral=" + exchangeIntegral + ",goodsShowPrice="
                + goodsShowPrice + ",mobilePrice=" + mobilePrice + ",bv=" + bv
                + ",goodPrice=" + goodPrice + "]";
    }


}
