/*
 * Holds one package-goods record that Gson builds from JSON and exposes through read-only getters.
 * Each field is filled from the key in its @SerializedName, not from the Java field name. No
 * setter or constructor is declared, so only Gson's reflection fills the fields, and a key missing
 * from the JSON leaves its field null.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 套餐信息
 */
public class GroupGoods3 {

	/**
	 * 套餐Id
	 */
	@SerializedName("goodsId")
	private Long goodsId;
	
	/**
	 * 套餐名称
	 */
	@SerializedName("goodsName")
	private String goodsName;
	
	/**
	 * 套餐结束时间
	 */
	@SerializedName("goodsEndTime")
	private Date goodsEndTime;
	
	/**
	 * 套餐开始时间
	 */
	@SerializedName("goodBeginTime")
	private Date goodBeginTime;
	
	/**
	 * 套餐价格
	 */
	@SerializedName("goodsPrice")
	private BigDecimal goodsPrice;
	
	/**
	 * 套餐类型
	 */
	@SerializedName("goodsType")
	private Integer goodsType;
	
	/**
	 * 套餐图片路径
	 */
	@SerializedName("goodsMainphotoPath")
	private String goodsMainphotoPath;
	
	/**
	 * 总额
	 */
	@SerializedName("goodsTotalPrice")
	private BigDecimal goodsTotalPrice;
	
	/**
	 * 数量
	 */
	@SerializedName("goodsCount")
	private Integer goodsCount;

	public String getGoodsName() {
		return goodsName;
	}

	public Date getGoodsEndTime() {
		return goodsEndTime;
	}

	/**
	 * The JSON key for this field is goodBeginTime, not goodsBeginTime. Renaming the Java field is
	 * harmless, but changing the annotation string changes which JSON key fills it.
	 */
	public Date getGoodBeginTime() {
		return goodBeginTime;
	}

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	public String getGoodsMainphotoPath() {
		return goodsMainphotoPath;
	}

	public Integer getGoodsCount() {
		return goodsCount;
	}
	
	/**
	 * The output is labelled "GroupService", which is the key under which GroupOrder and
	 * OrderDetail nest this type. Absent fields print as null.
	 */
	@Override
	public String toString() {
		return "GroupService [goodsId=" + goodsId + ",goodsName=" + goodsName + ",goodsEndTime=" + goodsEndTime + ",goodBeginTime=" + goodBeginTime + ",goodsPrice=" + goodsPrice
				+ ",goodsType=" + goodsType +",goodsMainphotoPath=" + goodsMainphotoPath + ",goodsTotalPrice=" + goodsTotalPrice + ",goodsCount=" + goodsCount + "]";
	}
}
