/*
 * Represents one cart line decoded by Gson: the nested Goods, count, unit and subtotal prices,
 * several alternate prices, store details and flags. Getters return a subset unchanged.
 * subtotalPrice, storeSecondDomain, whetherChooseGift, selfAddPrice, goodsStoreId and ygb appear
 * only in toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ShopGoodsCart {

	@SerializedName("id")
	private Long cartId;
	
	/**
	 * Read as sent and never checked against price times count. A price of 9.90 with count 3 is
	 * not turned into 29.70 by this class.
	 */
	@SerializedName("subtotalPrice")
	private BigDecimal subtotalPrice;
	
	@SerializedName("storeSecondDomain")
	private String storeSecondDomain;
	
	@SerializedName("specInfo")
	private String specInfo;
	
	@SerializedName("goods")
	private Goods goods;
	
	@SerializedName("count")
	private Integer count;
	
	@SerializedName("price")
	private BigDecimal price;
	
	/**
	 * An Integer flag, not a Boolean; its values are kept as sent.
	 */
	@SerializedName("whetherChooseGift")
	private Integer whetherChooseGift;
	
	@SerializedName("exchangeIntegral")
	private Integer exchangeIntegral;
	
	@SerializedName("goodsIntegralPrice")
	private BigDecimal goodsIntegralPrice;
	
	@SerializedName("goodsMobilePrice")
	private BigDecimal goodsMobilePrice;
	
	@SerializedName("selfAddPrice")
	private BigDecimal selfAddPrice;
	
	@SerializedName("goodsStoreId")
	private Long goodsStoreId;
	
	@SerializedName("storeName")
	private String storeName;
	
	/**
	 * The field name drops the is prefix of the key isYgb; Gson matches on the annotation.
	 */
	@SerializedName("isYgb")
	private Integer ygb;

	public Long getCartId() {
		return cartId;
	}

	public String getSpecInfo() {
		return specInfo;
	}

	public Goods getGoods() {
		return goods;
	}

	/**
	 * Null when count is absent, so unboxing it for arithmetic throws NullPointerException.
	 */
	public Integer getCount() {
		return count;
	}

	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * exchangeIntegral is an Integer while goodsIntegralPrice is a BigDecimal; nothing here links
	 * the two.
	 */
	public Integer getExchangeIntegral() {
		return exchangeIntegral;
	}

	public BigDecimal getGoodsIntegralPrice() {
		return goodsIntegralPrice;
	}

	public BigDecimal getGoodsMobilePrice() {
		return goodsMobilePrice;
	}

	public String getStoreName() {
		return storeName;
	}

	@Override
	public String toString() {
		return "ShopGoodsCart [id=" + cartId + ",subtotalPrice="
				+ subtotalPrice + ",storeSecondDomain=" + storeSecondDomain
				+ ",specInfo=" + specInfo + ",goods=" + goods + ",count="
				+ count + ",price=" + price + ",whetherChooseGift="
				+ whetherChooseGift + ",exchangeIntegral=" + exchangeIntegral
				+ ",goodsIntegralPrice=" + goodsIntegralPrice
				+ ",goodsMobilePrice=" + goodsMobilePrice + ",selfAddPrice="
				+ selfAddPrice + ",goodsStoreId=" + goodsStoreId
				+ ",storeName=" + storeName + ",isYgb=" + ygb + "]";
	}
}
