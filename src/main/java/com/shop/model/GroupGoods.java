/*
 * Describes one group-buy item decoded from JSON. Gson fills the private fields through the
 * @SerializedName keys, the getters hand a subset back unchanged, and toString prints every field
 * under its JSON key. Every field is a wrapper or reference type, so a key missing from the
 * response leaves that field null, and callers must check before unboxing or doing arithmetic.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class GroupGoods {

	/***id***/
	@SerializedName("id")
	private Long goodsId;
	
	/***商品名称***/
	@SerializedName("ggName")
	private String name;
	
	/***商品价格***/
	@SerializedName("costPrice")
	private BigDecimal costPrice;
	
	/***返利***/
	@SerializedName("ggRebate")
	private BigDecimal rebate;
	
	/***团购价***/
	@SerializedName("groupPrice")
	private BigDecimal groupPrice;
	
	/***团购商品状态***/
	@SerializedName("ggStatus")
	private Integer status;
	
	/***图片***/
	@SerializedName("groupAccPath")
	private String accessPath;
	
	/***介绍***/
	@SerializedName("groupDesc")
	private String description;
	
	/***门店名***/
	@SerializedName("storeName")
	private String storeName;
	
	/***门店地址***/
	@SerializedName("storeAddress")
	private String storeAddress;
	
	/***门店距离当前位置距离***/
	@SerializedName("distance")
	private Double distance;
	
	/***门店id***/
	@SerializedName("storeId")
	private Long storeId;
	
	/***评分***/
	@SerializedName("evaluationAverage")
	private Float evaluation;
	
	/***已售***/
	@SerializedName("selledCount")
	private Integer soldCount;
	
	/**
	 * Has no getter, so it can only be seen through toString.
	 */
	@SerializedName("gradeId")
	private Integer gradeId;

	public Long getGoodsId() {
		return goodsId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prices stay BigDecimal as parsed, so compare them with compareTo rather than equals, since
	 * equals also weighs scale (10.0 vs 10.00 are not equal).
	 */
	public BigDecimal getCostPrice() {
		return costPrice;
	}

	public BigDecimal getGroupPrice() {
		return groupPrice;
	}

	public String getAccessPath() {
		return accessPath;
	}

	public String getDescription() {
		return description;
	}

	public String getStoreName() {
		return storeName;
	}

	public Double getDistance() {
		return distance;
	}
	
	public Integer getSoldCount() {
		return soldCount;
	}

	@Override
	public String toString() {
		// Prints under the label PGroupGoods with JSON keys such as ggName and selledCount, so
		// logged text lines up with the raw response.
		return "PGroupGoods [id=" + goodsId + ",ggName=" + name + ",costPrice="
				+ costPrice + ",ggRebate=" + rebate + ",groupPrice="
				+ groupPrice + ",ggStatus=" + status + ",groupAccPath="
				+ accessPath + ",groupDesc=" + description
				+ ",storeName=" + storeName + ",storeAddress="
				+ storeAddress + ",distance=" + distance + ",storeId="
				+ storeId + ",evaluationAverage=" + evaluation
				+ ",selledCount=" + soldCount + ",gradeId=" + gradeId + "]";
	}
}
