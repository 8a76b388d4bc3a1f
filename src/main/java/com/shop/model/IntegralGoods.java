/*
 * Carries one points-redeemable item from JSON, with the required points under key igoInteral and
 * the item id under id. Only Gson fills the fields, and a missing key leaves its field null.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 * 积分商品
 */
public class IntegralGoods {
	
	/**
	 * 商品小图
	 */
	@SerializedName("images")
	private String images;
	
	/**
	 * 商品名称
	 */
	@SerializedName("igoName")
	private String igoName;
	
	/**
	 * 商品所需积分
	 */
	@SerializedName("igoInteral")
	private Integer igoIntegral;
	
	/**
	 * 数量
	 */
	@SerializedName("count")
	private Integer count;
	
	/**
	 * 积分商品id
	 */
	@SerializedName("id")
	private Long integralGoodsId;

	public String getImages() {
		return images;
	}

	public String getIgoName() {
		return igoName;
	}

	/**
	 * The field is named igoIntegral but its key is igoInteral, and Gson matches on the key.
	 */
	public Integer getIgoIntegral() {
		return igoIntegral;
	}

	public Integer getCount() {
		return count;
	}

	public Long getIntegralGoodsId() {
		return integralGoodsId;
	}

	@Override
	public String toString() {
		return "IGo [images=" + images + ",igoName=" + igoName + ",igoInteral=" + igoIntegral + ",count=" + count + ",id=" + integralGoodsId + "]";
	}
}
