/*
 * Holds one return-goods log entry decoded by Gson: the goods, the return order and service ids,
 * courier details, prices and status fields. Getters return a subset unchanged. addTime, the
 * courier fields, both prices, goodsType, refundStatus, returnServiceId and storeId are visible
 * only through toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReturnGoodsLog {

	@SerializedName("id")
	private Long logId;
	
	@SerializedName("addTime")
	private Date addTime;
	
	@SerializedName("expressCode")
	private String expressCode;
	
	@SerializedName("expressCompanyName")
	private String expressCompanyName;
	
	@SerializedName("expressCompanyId")
	private Long expressCompanyId;
	
	/**
	 * goodsAllPrice and goodsPrice are Strings, not BigDecimal, so any sum or comparison needs an
	 * explicit parse, which can fail on a malformed value.
	 */
	@SerializedName("goodsAllPrice")
	private String goodsAllPrice;
	
	@SerializedName("goodsId")
	private Long goodsId;
	
	/**
	 * Kept as one String; nothing here splits it into separate ids.
	 */
	@SerializedName("goodsGspIds")
	private String goodsGspIds;
	
	/**
	 * The field name differs from the key goodsMainphotoPath; Gson matches on the annotation.
	 */
	@SerializedName("goodsMainphotoPath")
	private String goodsImagePath;
	
	@SerializedName("goodsName")
	private String goodsName;
	
	@SerializedName("goodsPrice")
	private String goodsPrice;
	
	/**
	 * goodsReturnStatus is a String while refundStatus is an Integer; they come from separate keys
	 * and nothing here relates them.
	 */
	@SerializedName("goodsReturnStatus")
	private String goodsReturnStatus;
	
	@SerializedName("goodsType")
	private Integer goodsType;
	
	@SerializedName("refundStatus")
	private Integer refundStatus;
	
	@SerializedName("returnContent")
	private String returnContent;
	
	@SerializedName("returnOrderId")
	private Long returnOrderId;
	
	@SerializedName("returnServiceId")
	private String returnServiceId;
	
	@SerializedName("selfAddress")
	private String selfAddress;
	
	@SerializedName("storeId")
	private Long storeId;

	public Long getLogId() {
		return logId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public String getGoodsGspIds() {
		return goodsGspIds;
	}

	public String getGoodsImagePath() {
		return goodsImagePath;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsReturnStatus() {
		return goodsReturnStatus;
	}

	public String getReturnContent() {
		return returnContent;
	}

	public Long getReturnOrderId() {
		return returnOrderId;
	}

	public String getSelfAddress() {
		return selfAddress;
	}

	@Override
	public String toString() {
		// Prints every field under its JSON key, so null fields show as the text null.
		return "ReturnGoodsLog [id=" + logId + ",addTime=" + addTime
				+ ",expressCode=" + expressCode + ",expressCompanyName="
				+ expressCompanyName + ",expressCompanyId=" + expressCompanyId
				+ ",goodsAllPrice=" + goodsAllPrice + ",goodsId=" + goodsId
				+ ",goodsGspIds=" + goodsGspIds + ",goodsMainphotoPath="
				+ goodsImagePath + ",goodsName=" + goodsName + ",goodsPrice="
				+ goodsPrice + ",goodsReturnStatus=" + goodsReturnStatus
				+ ",goodsType=" + goodsType + ",refundStatus=" + refundStatus
				+ ",returnContent=" + returnContent + ",returnOrderId="
				+ returnOrderId + ",returnServiceId=" + returnServiceId
				+ ",selfAddress=" + selfAddress + ",storeId=" + storeId + "]";
	}
}
