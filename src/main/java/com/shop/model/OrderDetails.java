/*
 * Carries the details of one order decoded from JSON by Gson: store contact and location, payment
 * data, prices and a nested list of ServiceItem entries. Gson builds that list from the
 * serviceList array using the field's generic type. Getters expose most fields unchanged, while
 * groupSerial, orderType, groupId and originalPrice have none and appear only in toString. The
 * Date fields parse only if the Gson instance's date format matches the string the server sends.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderDetails {

	/***id***/
	@SerializedName("id")
	private Long detailId;
	
	/***订单号***/
	@SerializedName("orderId")
	private String orderNumber;
	
	/***团购码***/
	@SerializedName("groupSn")
	private String groupSerial;
	
	/***电话***/
	@SerializedName("mobile")
	private String mobile;
	
	/***支付方式***/
	@SerializedName("paymentMark")
	private String paymentMark;
	
	/***支付时间***/
	@SerializedName("payTime")
	private Date payTime;
	
	/***总价***/
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	/***日期***/
	@SerializedName("endTime")
	private Date endTime;
	
	/***门店会员***/
	@SerializedName("userNickname")
	private String userNickname;
	
	/***门店地址***/
	@SerializedName("storeAddress")
	private String storeAddress;
	
	/***门店名***/
	@SerializedName("storeName")
	private String storeName;
	
	/***门店电话***/
	@SerializedName("storeTelephone")
	private String storeTelephone;
	
	/***子服务订单***/
	@SerializedName("serviceList")
	private List<ServiceItem> serviceList;
	
	/***订单状态***/
	@SerializedName("orderStatus")
	private Integer orderStatus;
	
	/**
	 * Mapped from localGroupName and returned unchanged by its getter.
	 */
	@SerializedName("localGroupName")
	private String localGroupName;
	
	/***距离***/
	@SerializedName("distance")
	private Double distance;
	
	/***门店纬度***/
	@SerializedName("storeLat")
	private Double storeLatitude;
	
	/***门店经度***/
	@SerializedName("storeLon")
	private Double storeLongitude;
	
	/**
	 * Integer code kept as sent; nothing here maps its values, and it has no getter.
	 */
	@SerializedName("orderType")
	private Integer orderType;
	
	@SerializedName("groupId")
	private Long groupId;
	
	/**
	 * A separate key from totalPrice; nothing here derives one price from the other.
	 */
	@SerializedName("originalPrice")
	private BigDecimal originalPrice;

	public Long getDetailId() {
		return detailId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPaymentMark() {
		return paymentMark;
	}

	public Date getPayTime() {
		return payTime;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getStoreTelephone() {
		return storeTelephone;
	}

	/**
	 * Returns the list Gson built, not a copy, so caller changes affect this object; null when the
	 * key is absent.
	 */
	public List<ServiceItem> getServiceList() {
		return serviceList;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public String getLocalGroupName() {
		return localGroupName;
	}

	public Double getDistance() {
		return distance;
	}

	/**
	 * Latitude and longitude are separate nullable Doubles, so either may be null without the
	 * other.
	 */
	public Double getStoreLatitude() {
		return storeLatitude;
	}

	public Double getStoreLongitude() {
		return storeLongitude;
	}

	@Override
	public String toString() {
		// Labelled POrderDetails; serviceList is printed through List.toString, which calls
		// ServiceItem.toString on each element.
		return "POrderDetails [id=" + detailId + ",orderId=" + orderNumber
				+ ",groupSn=" + groupSerial + ",mobile=" + mobile
				+ ",paymentMark=" + paymentMark + ",payTime=" + payTime
				+ ",totalPrice=" + totalPrice + ",endTime=" + endTime
				+ ",userNickname=" + userNickname + ",storeAddress="
				+ storeAddress + ",storeName=" + storeName
				+ ",storeTelephone=" + storeTelephone + ",serviceList="
				+ serviceList + ",orderStatus=" + orderStatus
				+ ",localGroupName=" + localGroupName + ",distance=" + distance
				+ ",storeLat=" + storeLatitude + ",storeLon=" + storeLongitude
				+ ",orderType=" + orderType + ",groupId=" + groupId
				+ ",originalPrice=" + originalPrice + "]";
	}
}
