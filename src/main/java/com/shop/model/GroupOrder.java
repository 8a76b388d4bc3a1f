/*
 * Describes a rebate order as received in JSON: flat order fields, a nested GroupGoods3 under
 * groupService, and a list of GroupInfo under groupInfoBOs. Gson fills every field by its
 * annotated key, so Java names such as groupOrderId and groupInfoList can differ from the keys
 * without effect. The getters hand back the stored references, so a caller that changes a returned
 * Date or List changes this object too.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 返利订单
 */
public class GroupOrder {
	
	/**
	 * The JSON key id fills groupOrderId, so keep the annotation when renaming the field.
	 */
	@SerializedName("id")
	private Long groupOrderId;
	
	/**
	 * 购买者姓名
	 */
	@SerializedName("nickName")
	private String nickName;
	
	@SerializedName("mobile")
	private String mobile;
	
	@SerializedName("groupSn")
	private String groupSn;
	
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	@SerializedName("addTime")
	private Date addTime;
	
	@SerializedName("orderStatus")
	private Integer orderStatus;
	
	@SerializedName("orderType")
	private Integer orderType;
	
	/**
	 * groupInfo is a plain String, while groupInfoList is a typed list read from groupInfoBOs.
	 * They come from different keys, and Gson does not link them.
	 */
	@SerializedName("groupInfo")
	private String groupInfo;
	
	/**
	 * 返利状态
	 */
	@SerializedName("localReturnStatus")
	private Integer localReturnStatus;
	
	@SerializedName("localGroupName")
	private String localGroupName;
	
	@SerializedName("orderId")
	private String orderId;

	/**
	 * Parsed using GroupGoods3's own annotations, and null when the groupService key is absent.
	 */
	@SerializedName("groupService")
	private GroupGoods3 groupService;
	
	@SerializedName("groupInfoBOs")
	private List<GroupInfo> groupInfoList;
	
	@SerializedName("paymentMark")
	private String paymentMark;

	public Long getGroupOrderId() {
		return groupOrderId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getMobile() {
		return mobile;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public Date getAddTime() {
		return addTime;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public Integer getLocalReturnStatus() {
		return localReturnStatus;
	}

	public String getLocalGroupName() {
		return localGroupName;
	}

	public String getOrderId() {
		return orderId;
	}

	public GroupGoods3 getGroupService() {
		return groupService;
	}

	public List<GroupInfo> getGroupInfoList() {
		return groupInfoList;
	}
	
	public String getPaymentMark() {
		return paymentMark;
	}

	@Override
	public String toString() {
		return "GroupOrder [id=" + groupOrderId + ",nickName=" + nickName + ",mobile=" + mobile + ",groupSn=" + groupSn + ",totalPrice=" + totalPrice + ",addTime=" + addTime
				+ ",orderStatus=" + orderStatus + ",orderType=" + orderType + ",groupInfo=" + groupInfo + ",localReturnStatus=" + localReturnStatus + ",localGroupName=" + localGroupName
				+ ",orderId=" + orderId + ",groupService=" + groupService + ",groupInfoBOs=" + groupInfoList + ",paymentMark=" + paymentMark + "]";
	}
}
