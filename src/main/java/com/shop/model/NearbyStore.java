/*
 * Holds one product offered by a nearby store, read from JSON by Gson: store id and name,
 * distance, and the product's id, name, photo, price, sales, discount and cost price.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 附近门店推荐的产品
 */
public class NearbyStore {

	@SerializedName("id")
	private Long storeId;

	@SerializedName("storeName")
	private String storeName; // 店铺名
	/**
	 * Integer distance, so whole numbers only: Gson rejects a fractional value such as 1.5 for an
	 * Integer field, unlike the Double distance in GroupGoods2.
	 */
	@SerializedName("distance")
	private Integer distance; // 距离
	@SerializedName("goodsName")
	private String goodsName; // 产品名
	@SerializedName("goodsPath")
	private String goodsPath; // 产品主图
	@SerializedName("price")
	private BigDecimal price; // 价格
	@SerializedName("sales")
	private Integer sales; // 销量
	@SerializedName("goodsId")
	private Long goodsId; // 产品ID
	/**
	 * groupDiscount and costPrice have no getters and, like storeId, appear only in toString.
	 * price is not computed from them here.
	 */
	@SerializedName("groupDiscount")
	private BigDecimal groupDiscount; // 产品折扣
	@SerializedName("costPrice")
	private BigDecimal costPrice; // 产品原价

	public String getStoreName() {
		return storeName;
	}

	public Integer getDistance() {
		return distance;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsPath() {
		return goodsPath;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public Integer getSales() {
		return sales;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order under the label AwayStore.
		return "AwayStore [id=" + storeId + "," + "storeName=" + storeName
				+ "," + "distance=" + distance + "," + "goodsName=" + goodsName
				+ "," + "goodsPath=" + goodsPath + "," + "price=" + price + ","
				+ "sales=" + sales + "," + "goodsId=" + goodsId + ","
				+ "groupDiscount=" + groupDiscount + "," + "costPrice="
				+ costPrice + "]";
	}

}
