/*
 * Holds one goods result as parsed from JSON: title, photo URLs, several prices, flags and store
 * details, each bound to its JSON key by @SerializedName. Prices use two numeric types: storePrice
 * and costPrice are Double, while mobilePrice, bv, goodsPrice and tuanCprice are BigDecimal, so
 * only the BigDecimal ones keep decimal digits exactly. Getters cover part of the fields, and
 * toString prints all of them.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ShopLuceneResult {

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    @SerializedName("mainPhotoUrl")
    private String mainPhotoUrl;

    @SerializedName("photosUrl")
    private String photosUrl;

    
    /**
     * Double keeps the nearest binary value, so sums drift: 0.1 + 0.2 gives 0.30000000000000004 as
     * Doubles, while the BigDecimal fields below keep such values exact.
     */
    @SerializedName("storePrice")
    private Double storePrice;
    
    @SerializedName("costPrice")
    private Double costPrice;
    
    @SerializedName("storeUsername")
    private String storeUsername;

    @SerializedName("hasExchangeIntegral")
    private Boolean hasExchangeIntegral;

    @SerializedName("hasMobilePrice")
    private Boolean hasMobilePrice;

    @SerializedName("mobilePrice")
    private BigDecimal mobilePrice;

    @SerializedName("bv")
    private BigDecimal bv;

    @SerializedName("goodsPrice")
    private BigDecimal goodsPrice;

    /**
     * Integer rather than Boolean, so Gson expects a JSON number here; a JSON true or false makes
     * the parse fail.
     */
    @SerializedName("isJuanpi")
    private Integer isJuanpi;

    @SerializedName("isTuangou")
    private Integer isTuangou;

    @SerializedName("targetUrlM")
    private String targetUrlM;

    @SerializedName("tuanCprice")
    private BigDecimal tuanCprice;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMainPhotoUrl() {
        return mainPhotoUrl;
    }

    public Double getStorePrice() {
        return storePrice;
    }

    public Boolean getHasExchangeIntegral() {
        return hasExchangeIntegral;
    }

    /**
     * Returns null when the key is missing from the JSON, so a caller that writes if
     * (result.getHasMobilePrice()) must guard against unboxing null.
     */
    public Boolean getHasMobilePrice() {
        return hasMobilePrice;
    }

    public BigDecimal getMobilePrice() {
        return mobilePrice;
    }

    @Override
    public String toString() {
        return "ShopLuceneResult [id=" + id + ",title=" + title
                + ",mainPhotoUrl=" + mainPhotoUrl + ",photosUrl=" + photosUrl
                + ",storePrice=" + storePrice + ",costPrice=" + costPrice
                + ",storeUsername=" + storeUsername
                + ",hasExchangeIntegral=" + hasExchangeIntegral
                + ",hasMobilePrice=" + hasMobilePrice + ",mobilePrice="
                + mobilePrice + ",bv=" + bv + ",goodsPrice=" + goodsPrice
                + ",isJuanpi=" + isJuanpi + ",isTuangou=" + isTuangou
                + ",targetUrlM=" + targetUrlM + ",tuanCprice=" + tuanCprice
                + "]";
    }



}
