/*
 * Carries a store's summary data as parsed from JSON: id and invitation code, five BigDecimal
 * monthly amounts, image paths, name, photo count, phone, area, address and an O2O flag. Each
 * field is bound to its JSON key by @SerializedName and is left null when the key is absent.
 * Getters expose most of the fields, and toString prints all of them.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 获取中心首页数据
 */
public class StoreIndex {

    /**
     * id
     */
    @SerializedName("id")
    private Long id;

    /**
     *邀请码
     */
    @SerializedName("invitationCode")
    private String invitationCode;

    /**
     *本月总订单
     */
    @SerializedName("totalPayAmount")
    private BigDecimal totalPayAmount;

    /**
     * 本月现金订单
     */
    @SerializedName("couponPayAmount")
    private BigDecimal couponPayAmount;

    /**
     *本月充值总额
     */
    @SerializedName("chargePayAmount")
    private BigDecimal chargePayAmount;

    /**
     * 未返利
     */
    @SerializedName("rebateAmount")
    private BigDecimal rebateAmount;

    /**
     * 已返利
     */
    @SerializedName("profitAmount")
    private BigDecimal profitAmount;

    /**
     *店铺横幅地址
     */
    @SerializedName("storeBannerPath")
    private String storeBannerPath;
    /**
     * 店铺Logo
     */
    @SerializedName("storeLogoPath")
    private String storeLogoPath;

    /**
     * 店铺封面
     */
    @SerializedName("coverPath")
    private String coverPath;

    /**
     * 店铺名称
     */
    @SerializedName("storeName")
    private String storeName;

    /**
     *相册图片总数
     */
    @SerializedName("totalPhoto")
    private Integer totalPhoto;

    /**
     *电话
     */
    @SerializedName("storeTelephone")
    private String storeTelephone;

    /**
     *区域
     */
    @SerializedName("area")
    private String area;

    /**
     * 地址
     */
    @SerializedName("storeAddress")
    private String storeAddress;

    /**
     * 是否为O2O店铺
     */
    @SerializedName("isO2o")
    private Boolean isO2o;



    public Long getId() {
        return id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    /**
     * The amounts are BigDecimal, so summing them with add keeps cents exact: 12.30 plus 0.70
     * gives 13.00, with scale 2 kept.
     */
    public BigDecimal getTotalPayAmount() {
        return totalPayAmount;
    }

    public BigDecimal getCouponPayAmount() {
        return couponPayAmount;
    }

    public BigDecimal getChargePayAmount() {
        return chargePayAmount;
    }

    /**
     * Returns null when the JSON omitted the key; a caller adding this to profitAmount must guard,
     * because BigDecimal.add(null) throws NullPointerException.
     */
    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Integer count that is null, not zero, when the key is missing.
     */
    public Integer getTotalPhoto() {
        return totalPhoto;
    }

    public String getStoreTelephone() {
        return storeTelephone;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    /**
     * Boxed Boolean: null means the key was missing, which differs from an explicit false.
     */
    public Boolean getIsO2o() {
        return isO2o;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as the text null and BigDecimal values through
        // toString, so an amount sent as 1E+3 in JSON prints as 1E+3.
        return "StoreIndex [id=" + id + ",invitationCode=" + invitationCode
                + ",totalPayAmount=" + totalPayAmount + ",couponPayAmount="
                + couponPayAmount + ",chargePayAmount=" + chargePayAmount
                + ",rebateAmount=" + rebateAmount + ",profitAmount="
                + profitAmount + ",storeBannerPath=" + storeBannerPath
                + ",storeLogoPath=" + storeLogoPath + ",coverPath=" + coverPath
                + ",storeName=" + storeName + ",totalPhoto=" + totalPhoto
                + ",storeTelephone=" + storeTelephone + ",area=" + area
                + ",storeAddress=" + storeAddress + ",isO2o=" + isO2o + "]";
    }


}
