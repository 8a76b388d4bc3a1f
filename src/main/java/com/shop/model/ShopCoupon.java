/*
 * Describes a coupon decoded by Gson: amount, issued count, name, order threshold, status, type,
 * validity window and store name. Only the amount and name have getters, and every field is
 * printed by toString. ShopCouponInfo holds one of these in its coupon field.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ShopCoupon {

	/***id***/
	@SerializedName("id")
	private Long couponId;
	
	/***优惠券面额***/
	@SerializedName("couponAmount")
	private Long couponAmount;
	
	/***发放数量***/
	@SerializedName("couponCount")
	private Integer couponCount;
	
	/***优惠券名称***/
	@SerializedName("couponName")
	private String couponName;
	
	/***满多少金额才能使用***/
	@SerializedName("couponOrderAmount")
	private Long couponOrderAmount;
	
	/***优惠券状态***/
	@SerializedName("couponStatus")
	private Integer couponStatus;
	
	/***优惠券类型***/
	@SerializedName("couponType")
	private Integer couponType;
	
	/***生效时间***/
	@SerializedName("couponBeginTime")
	private Date couponBeginTime;
	
	/***过期时间***/
	@SerializedName("couponEndTime")
	private Date couponEndTime;
	
	/***门店名***/
	@SerializedName("storeName")
	private String storeName;

	/**
	 * The amount is a Long, so a JSON value with a fractional part fails to parse into it; null
	 * when absent.
	 */
	public Long getCouponAmount() {
		return couponAmount;
	}

	public String getCouponName() {
		return couponName;
	}

	@Override
	public String toString() {
		return "ShopCoupon [id=" + couponId + ",couponAmount=" + couponAmount
				+ ",couponCount=" + couponCount + ",couponName=" + couponName
				+ ",couponOrderAmount=" + couponOrderAmount + ",couponStatus="
				+ couponStatus + ",couponType=" + couponType
				+ ",couponBeginTime=" + couponBeginTime + ",couponEndTime="
				+ couponEndTime + ",storeName=" + storeName + "]";
	}
}
