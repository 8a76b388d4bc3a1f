/*
 * Represents a recommended store decoded by Gson: name, address, area, star, rating, distance,
 * picture path and group discount. Getters cover id, name, area, distance, picture path and
 * rating. storeAddress, star and groupDiscount can be reached only through toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class RecommendedStore {

	/***id***/
	@SerializedName("id")
	private Long recommendId;
	
	/***店名***/
	@SerializedName("storeName")
	private String storeName;
	
	/***地址***/
	@SerializedName("storeAddress")
	private String storeAddress;
	
	/***区域***/
	@SerializedName("area")
	private String area;
	
	/***商品星级***/
	@SerializedName("star")
	private Integer star;
	
	/***距离***/
	@SerializedName("distance")
	private Double distance;
	
	/***门店头像***/
	@SerializedName("storeInfoPath")
	private String storeInfoPath;
	
	/***评分***/
	@SerializedName("evaluationAverage")
	private Float evaluation;
	
	/***折扣比例***/
	@SerializedName("groupDiscount")
	private BigDecimal groupDiscount;

	public Long getRecommendId() {
		return recommendId;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getArea() {
		return area;
	}

	public Double getDistance() {
		return distance;
	}

	public String getStoreInfoPath() {
		return storeInfoPath;
	}

	/**
	 * Float read from evaluationAverage; it is null when absent, so unboxing it into a float
	 * throws NullPointerException.
	 */
	public Float getEvaluation() {
		return evaluation;
	}

	@Override
	public String toString() {
		// Labelled RecommStoreInfo and keyed by JSON names.
		return "RecommStoreInfo [id=" + recommendId + ",storeName=" + storeName
				+ ",storeAddress=" + storeAddress + ",area=" + area + ",star="
				+ star + ",distance=" + distance + ",storeInfoPath="
				+ storeInfoPath + ",evaluationAverage=" + evaluation
				+ ",groupDiscount=" + groupDiscount + "]";
	}
}
