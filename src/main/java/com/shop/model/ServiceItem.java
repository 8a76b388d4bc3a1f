/*
 * Describes one service line inside an order; Gson builds one from each element of the serviceList
 * array in OrderDetails. Getters cover the picture path, group id and name, price, code and
 * status. checkReason, readStatus, refusedInfo and endTime appear only in toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class ServiceItem {

	/***商品图片路径id***/
	@SerializedName("groupAccPath")
	private String accessPath;
	
	/***商品id***/
	@SerializedName("groupId")
	private Long groupId;
	
	/***商品名称***/
	@SerializedName("groupName")
	private String groupName;
	
	/***单价***/
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	/***团购码***/
	@SerializedName("groupSn")
	private String groupSerial;
	
	/***团购状态***/
	@SerializedName("status")
	private Integer status;
	
	/***验证原因***/
	@SerializedName("checkReasion")
	private String checkReason;
	
	/***已读状态***/
	@SerializedName("readStatus")
	private Integer readStatus;
	
	/***拒绝信息***/
	@SerializedName("refusedInfo")
	private String refusedInfo;
	
	/***使用时间***/
	@SerializedName("endTime")
	private Date endTime;

	public String getAccessPath() {
		return accessPath;
	}

	public Long getGroupId() {
		return groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * Returned as parsed; summing a list of these is left to callers, who must skip any null value
	 * first.
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public String getGroupSerial() {
		return groupSerial;
	}

	/**
	 * Integer status code passed through unmapped; null if the key is absent.
	 */
	public Integer getStatus() {
		return status;
	}

	@Override
	public String toString() {
		// Labelled Pservice; called for each element when OrderDetails prints its serviceList.
		return "Pservice [groupAccPath=" + accessPath + ",groupId=" + groupId
				+ ",groupName=" + groupName + ",totalPrice=" + totalPrice
				+ ",groupSn=" + groupSerial + ",status=" + status
				+ ",checkReasion=" + checkReason + ",readStatus=" + readStatus
				+ ",refusedInfo=" + refusedInfo + ",endTime=" + endTime + "]";
	}
}
