/*
 * Wraps one ShopCoupon under an id; Gson builds the nested coupon from the coupon object, and
 * toString prints it through ShopCoupon.toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

public class ShopCouponInfo {

	/***id***/
	@SerializedName("id")
	private Long infoId;
	
	/***优惠券***/
	@SerializedName("coupon")
	private ShopCoupon coupon;

	public Long getInfoId() {
		return infoId;
	}

	public ShopCoupon getCoupon() {
		return coupon;
	}

	@Override
	public String toString() {
		return "ShopCouponInfo [id=" + infoId + ",coupon=" + coupon + "]";
	}
}
