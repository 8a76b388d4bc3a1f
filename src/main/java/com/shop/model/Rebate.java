/*
 * Holds one rebate record decoded from JSON by Gson, with amounts, a year and month pair, the
 * users involved and the order it came from. Getters return most fields unchanged, but
 * localGroupName and rebateType are visible only through toString. Several JSON keys are spelled
 * differently from their field names. The @SerializedName value, not the field name, is what must
 * match the response.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class Rebate {

	/***总返利金额***/
	@SerializedName("totalRebateAmout")
	private BigDecimal totalRebateAmount;
	
	/***返利金额***/
	@SerializedName("rebateAmount")
	private BigDecimal rebateAmount;
	
	/***年***/
	@SerializedName("years")
	private Integer years;
	
	/***月***/
	@SerializedName("months")
	private Integer months;
	
	/***本地团购名称***/
	@SerializedName("localGroupName")
	private String localGroupName;
	
	/***昵称***/
	@SerializedName("nickname")
	private String nickname;
	
	/***电话***/
	@SerializedName("mobile")
	private String mobile;
	
	/***团购码***/
	@SerializedName("groupSn")
	private String groupSerial;
	
	/***被推荐用户***/
	@SerializedName("userNickName")
	private String userNickname;
	
	/***消费或关注时间***/
	@SerializedName("createTime")
	private Date createTime;
	
	/***消费金额***/
	@SerializedName("monthTotalPrice")
	private BigDecimal monthTotalPrice;
	
	/***商品名***/
	@SerializedName("ggName")
	private String goodsName;
	
	/***返利比例***/
	@SerializedName("rabate")
	private String rebate;
	
	/***返利类型***/
	@SerializedName("rebateType")
	private String rebateType;
	
	/***订单类型***/
	@SerializedName("orderType")
	private String orderType;

	public BigDecimal getTotalRebateAmount() {
		return totalRebateAmount;
	}

	public BigDecimal getRebateAmount() {
		return rebateAmount;
	}

	/**
	 * years and months arrive as separate Integers, so a caller building a period from them must
	 * handle either being null.
	 */
	public Integer getYears() {
		return years;
	}

	public Integer getMonths() {
		return months;
	}

	public String getNickname() {
		return nickname;
	}

	public String getMobile() {
		return mobile;
	}

	public String getGroupSerial() {
		return groupSerial;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public BigDecimal getMonthTotalPrice() {
		return monthTotalPrice;
	}

	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * Returns the raw string from the rabate key without parsing, so callers must convert it
	 * before any arithmetic.
	 */
	public String getRebate() {
		return rebate;
	}

	/**
	 * A String here but an Integer in OrderDetails, so values from the two models cannot be
	 * compared directly.
	 */
	public String getOrderType() {
		return orderType;
	}

	@Override
	public String toString() {
		// Prints the annotation keys, including totalRebateAmout and rabate, exactly as spelled
		// there.
		return "Rebate [totalRebateAmout=" + totalRebateAmount
				+ ",rebateAmount=" + rebateAmount + ",years=" + years
				+ ",months=" + months + ",localGroupName=" + localGroupName
				+ ",nickname=" + nickname + ",mobile=" + mobile + ",groupSn="
				+ groupSerial + ",userNickName=" + userNickname + ",createTime="
				+ createTime + ",monthTotalPrice=" + monthTotalPrice
				+ ",ggName=" + goodsName + ",rabate=" + rebate + ",rebateType="
				+ rebateType + ",orderType=" + orderType + "]";
	}
}
