/*
 * Holds one product entry as Gson reads it from JSON: unit and total price, spec values and ids,
 * count, return state, alternative prices, and a further set of goodsmoney, goodstitle,
 * goodsnumber and sku fields. Values come only from the keys in the @SerializedName annotations.
 * Nine getters expose a subset of the fields, and toString prints them all.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 产品信息
 *
 */
public class GoodsInfo {

	/**
	 * goodsPrice and goodsAllPrice are read separately. Nothing here checks that the total equals
	 * price times goodsCount, e.g. 2 × 9.50 = 19.00.
	 */
	@SerializedName("goodsPrice")
	private BigDecimal goodsPrice;

	@SerializedName("goodsSnapshoot")
	private String goodsSnapshoot;

	/**
	 * goodsGspVal and goodsGspIds are plain Strings; any separators inside them are kept exactly
	 * as received.
	 */
	@SerializedName("goodsGspVal")
	private String goodsGspVal;

	@SerializedName("goodsAllPrice")
	private BigDecimal goodsAllPrice;

	@SerializedName("goodsId")
	private Long goodsId;

	@SerializedName("goodsType")
	private Integer goodsType;

	@SerializedName("goodsName")
	private String goodsName;

	@SerializedName("goodsDomainPath")
	private String goodsDomainPath;

	/**
	 * A String here, while Goods reads the same key into an Integer, so the two classes do not
	 * share one type for this value.
	 */
	@SerializedName("goodsChoiceType")
	private String goodsChoiceType;

	/**
	 * The key is spelled goodsMainphotoPath with a lower-case p, unlike goodsMainPhotoPath in
	 * Goods and EvaluatePage, so only that spelling fills this field.
	 */
	@SerializedName("goodsMainphotoPath")
	private String goodsMainphotoPath;

	@SerializedName("goodsGspIds")
	private String goodsGspIds;

	/**
	 * The payoff and commission amounts and the rate are Strings, unlike the BigDecimal prices, so
	 * they must be parsed before any arithmetic.
	 */
	@SerializedName("goodsPayoffPrice")
	private String goodsPayoffPrice;

	@SerializedName("goodsCommissionPrice")
	private String goodsCommissionPrice;

	@SerializedName("goodsCommissionRate")
	private String goodsCommissionRate;

	@SerializedName("storeDomainPath")
	private String storeDomainPath;

	@SerializedName("goodsCount")
	private Integer goodsCount;

	/**
	 * Return state as a String. hasReturn below is a separate Boolean, and neither is derived from
	 * the other here.
	 */
	@SerializedName("goodsReturnStatus")
	private String goodsReturnStatus;

	@SerializedName("goodsMobilePrice")
	private BigDecimal goodsMobilePrice;

	@SerializedName("goodsIntegralPrice")
	private BigDecimal goodsIntegralPrice;

	@SerializedName("needYgb")
	private BigDecimal needYgb;

	@SerializedName("needMoney")
	private BigDecimal needMoney;

	@SerializedName("needIntegral")
	private BigDecimal needIntegral;

	@SerializedName("cnSelfAddPrice")
	private BigDecimal cnSelfAddPrice;

	@SerializedName("hasReturn")
	private Boolean hasReturn;

	@SerializedName("payTypeFlag")
	private Integer payTypeFlag;

	@SerializedName("status")
	private Integer status;

	/**
	 * goodsmoney, goodstitle and goodsnumber sit beside goodsPrice, goodsName and goodsCount but
	 * come from different keys; this class copies nothing between them.
	 */
	@SerializedName("goodsmoney")
	private BigDecimal goodsmoney;

	@SerializedName("goodstitle")
	private String goodstitle;

	@SerializedName("goodsnumber")
	private Integer goodsnumber;

	/**
	 * The sku fields are filled only when the payload carries those keys; otherwise they stay
	 * null.
	 */
	@SerializedName("skuPrice")
	private BigDecimal skuPrice;

	@SerializedName("skuName")
	private String skuName;

	@SerializedName("skuNum")
	private Integer skuNum;

	@SerializedName("skuIcon")
	private String skuIcon;

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	public String getGoodsGspVal() {
		return goodsGspVal;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsMainphotoPath() {
		return goodsMainphotoPath;
	}

	public String getGoodsGspIds() {
		return goodsGspIds;
	}

	public Integer getGoodsCount() {
		return goodsCount;
	}

	public String getGoodsReturnStatus() {
		return goodsReturnStatus;
	}

	public BigDecimal getGoodsMobilePrice() {
		return goodsMobilePrice;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, with null values shown as the text null.
		return "GoodsInfo [goodsPrice=" + goodsPrice + "," + "goodsSnapshoot="
				+ goodsSnapshoot + "," + "goodsGspVal=" + goodsGspVal + ","
				+ "goodsAllPrice=" + goodsAllPrice + "," + "goodsId=" + goodsId
				+ "," + "goodsType=" + goodsType + "," + "goodsName="
				+ goodsName + "," + "goodsDomainPath=" + goodsDomainPath + ","
				+ "goodsChoiceType=" + goodsChoiceType + ","
				+ "goodsMainphotoPath=" + goodsMainphotoPath + ","
				+ "goodsGspIds=" + goodsGspIds + "," + "goodsPayoffPrice="
				+ goodsPayoffPrice + "," + "goodsCommissionPrice="
				+ goodsCommissionPrice + "," + "goodsCommissionRate="
				+ goodsCommissionRate + "," + "storeDomainPath="
				+ storeDomainPath + "," + "goodsCount=" + goodsCount + ","
				+ "goodsReturnStatus=" + goodsReturnStatus + ","
				+ "goodsMobilePrice=" + goodsMobilePrice + ","
				+ "goodsIntegralPrice=" + goodsIntegralPrice + "," + "needYgb="
				+ needYgb + "," + "needMoney=" + needMoney + ","
				+ "needIntegral=" + needIntegral + "," + "cnSelfAddPrice="
				+ cnSelfAddPrice + "," + "hasReturn=" + hasReturn + ","
				+ "payTypeFlag=" + payTypeFlag + "," + "status=" + status + ","
				+ "goodsmoney=" + goodsmoney + "," + "goodstitle=" + goodstitle
				+ "," + "goodsnumber=" + goodsnumber + "," + "skuPrice="
				+ skuPrice + "," + "skuName=" + skuName + "," + "skuNum="
				+ skuNum + "," + "skuIcon=" + skuIcon + "]";
	}

}
