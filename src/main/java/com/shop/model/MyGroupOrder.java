/*
 * Represents one entry in a user's own group-buy order list, parsed by Gson from JSON, including a
 * nested GroupGoods3 under the key service.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 我的拼团
 */
public class MyGroupOrder {

	@SerializedName("id")
	private Long myGroupOrderId;
	
	@SerializedName("groupAccPath")
	private String groupAccPath;
	
	/**
	 * 拼团商品名称
	 */
	@SerializedName("ggName")
	private String ggName;
	
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	@SerializedName("status")
	private Integer status;
	
	/**
	 * orderStatus is a Long here but an Integer in GroupOrder and MyGroupOrderLine. As a result,
	 * getOrderStatus().equals(1) is false even when the value is 1, because the literal boxes to
	 * Integer. Compare against 1L, or use longValue() after a null check.
	 */
	@SerializedName("orderStatus")
	private Long orderStatus;
	
	@SerializedName("goodsCount")
	private Integer goodsCount;
	
	@SerializedName("groupInfo")
	private String groupInfo;
	
	/**
	 * Null when the service key is absent from the JSON.
	 */
	@SerializedName("service")
	private GroupGoods3 service;
	
	@SerializedName("localGroupName")
	private String localGroupName;
	
	/**
	 * 店铺ID
	 */
	@SerializedName("storeId")
	private String storeId;
	
	/**
	 * 原价
	 */
	@SerializedName("originalPrice")
	private BigDecimal originalPrice;
	
	@SerializedName("orderType")
	private Integer orderType;

	public Long getMyGroupOrderId() {
		return myGroupOrderId;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public Long getOrderStatus() {
		return orderStatus;
	}

	public GroupGoods3 getService() {
		return service;
	}

	@Override
	public String toString() {
		return "MyselfGroupOrder [id=" + myGroupOrderId + ",groupAccPath=" + groupAccPath + ",ggName=" + ggName + ",totalPrice=" + totalPrice + ",status=" + status + ",orderStatus=" + orderStatus
				+ ",goodsCount=" + goodsCount + ",groupInfo=" + groupInfo + ",service=" + service + ",localGroupName=" + localGroupName + ",storeId=" + storeId + ",originalPrice=" + originalPrice
				+ ",orderType=" + orderType + "]";
	}
}
