/*
 * Holds one group-buy order record as parsed by Gson from JSON: store, group name, prices, order
 * and rebate status, buyer contact, and time. Every field is set by its annotated key and read
 * through getters, which return the stored objects themselves.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单记录
 */
public class MyGroupOrderLine {

	/**
	 * The key id fills myGroupOrderLineId.
	 */
	@SerializedName("id")
	private Long myGroupOrderLineId;
	
	/**
	 * status and orderStatus are two separate Integer keys, and neither is derived from the other.
	 */
	@SerializedName("status")
	private Integer status;
	
	/**
	 * 店铺名称
	 */
	@SerializedName("storeName")
	private String storeName;
	
	@SerializedName("groupAccPath")
	private String groupAccPath;
	
	@SerializedName("localGroupName")
	private String localGroupName;
	
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	/**
	 * 原价
	 */
	@SerializedName("originalPrice")
	private BigDecimal originalPrice;
	
	@SerializedName("orderStatus")
	private Integer orderStatus;
	
	/**
	 * 返利状态
	 */
	@SerializedName("localReturnStatus")
	private Integer localReturnStatus;
	
	/**
	 * The buyer's name arrives under userNickname here, whereas GroupOrder uses nickName and
	 * OrderDetail has both nickname and userNickname. Mapping between these classes must therefore
	 * pair the keys by hand.
	 */
	@SerializedName("userNickname")
	private String userNickname;
	
	@SerializedName("mobile")
	private String mobile;
	
	@SerializedName("orderId")
	private String orderId;
	
	@SerializedName("addTime")
	private Date addTime;

	public Long getMyGroupOrderLineId() {
		return myGroupOrderLineId;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getLocalGroupName() {
		return localGroupName;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public Integer getLocalReturnStatus() {
		return localReturnStatus;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOrderId() {
		return orderId;
	}

	public Date getAddTime() {
		return addTime;
	}

	@Override
	public String toString() {
		return "MyselfGroupOrderLine [id=" + myGroupOrderLineId + ",status=" + status + ",storeName=" + storeName + ",groupAccPath=" + groupAccPath +",localGroupName=" + localGroupName
				+ ",totalPrice=" + totalPrice + ",originalPrice=" + originalPrice + ",orderStatus=" + orderStatus + ",localReturnStatus=" + localReturnStatus + ",userNickname=" + userNickname
				+ ",mobile=" + mobile + ",orderId=" + orderId + ",addTime=" + addTime +"]";
	}
}
