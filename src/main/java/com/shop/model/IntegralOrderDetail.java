/*
 * Models the full detail of a points order as parsed from JSON: status, points total, delivery
 * fee, payment, receiver, shipping and the redeemed items in igoList. Gson sets each field from
 * its annotated key, and the class offers only getters, so an instance reflects exactly what the
 * JSON contained. Two status fields come from separate keys, orderStatus as a number and status as
 * text, and nothing here keeps them in step, so code that branches on status must pick one.
 * Likewise, igoExpressInfo and expressInfo are separate keys for points-order and ordinary-order
 * logistics text.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 积分订单详细信息
 */
public class IntegralOrderDetail {
	
	/**
	 * The key id fills integralOrderId; the field's own name never appears in the JSON.
	 */
	@SerializedName("id")
	private Long integralOrderId;
	
	@SerializedName("igoOrderSn")
	private String igoOrderSn;
	
	/**
	 * This numeric status is null when the key is missing. Compare it with equals against a boxed
	 * value rather than unboxing it, since unboxing null throws NullPointerException.
	 */
	@SerializedName("orderStatus")
	private Integer orderStatus;
	
	/**
	 * 积分订单状态
	 */
	@SerializedName("status")
	private String status;
	
	/**
	 * 购物所需总积分
	 */
	@SerializedName("igoTotalIntegral")
	private Integer igoTotalIntegral;
	
	/**
	 * 订单配送费用
	 */
	@SerializedName("igoTransFee")
	private BigDecimal igoTransFee;
	
	/**
	 * 订单生成时间
	 */
	@SerializedName("addTime")
	private Date addTime;
	
	/**
	 * 订单支付接口
	 */
	@SerializedName("igoPayment")
	private String igoPayment;
	
	/**
	 * 支付方式名称
	 */
	@SerializedName("payment")
	private String payment;
	
	/**
	 * 订单支付时间
	 */
	@SerializedName("igoPayTime")
	private Date igoPayTime;
	
	/**
	 * 订单留言信息
	 */
	@SerializedName("igoMsg")
	private String igoMsg;
	
	/**
	 * 收货人姓名
	 */
	@SerializedName("receiverName")
	private String receiverName;
	
	/**
	 * 收货人区域
	 */
	@SerializedName("receiverArea")
	private String receiverArea;
	
	/**
	 * 收货人邮编
	 */
	@SerializedName("receiverZip")
	private String receiverZip;
	
	/**
	 * 收货人区域信息
	 */
	@SerializedName("receiverAreaInfo")
	private String receiverAreaInfo;
	
	/**
	 * 收货人电话
	 */
	@SerializedName("receiverTelephone")
	private String receiverTelephone;
	
	/**
	 * 收货人手机
	 */
	@SerializedName("receiverMobile")
	private String receiverMobile;
	
	/**
	 * 积分订单物流信息
	 */
	@SerializedName("igoExpressInfo")
	private String igoExpressInfo;
	
	/**
	 * 普通订单物流信息
	 */
	@SerializedName("expressInfo")
	private String expressInfo;
	
	/**
	 * The logistics company id is a String here, while OrderFormDetail maps the same key
	 * expressCompanyId to Integer, so values moved between the two need conversion.
	 */
	@SerializedName("expressCompanyId")
	private String expressCompanyId;
	
	/**
	 * 积分订单物流单号
	 */
	@SerializedName("igoShipCode")
	private String igoShipCode;
	
	/**
	 * 积分订单发货日期
	 */
	@SerializedName("igoShipTime")
	private Date igoShipTime;
	
	/**
	 * 积分订单发货情况
	 */
	@SerializedName("igoShipContent")
	private String igoShipContent;
	
	/**
	 * Gson reads the element type from the generic declaration and parses each element with
	 * IntegralGoods' annotations. The list is null, not empty, when the key is missing.
	 */
	@SerializedName("igoList")
	private List<IntegralGoods> igoList;

	public Long getIntegralOrderId() {
		return integralOrderId;
	}

	public String getIgoOrderSn() {
		return igoOrderSn;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public String getStatus() {
		return status;
	}

	public Integer getIgoTotalIntegral() {
		return igoTotalIntegral;
	}

	/**
	 * The fee is a BigDecimal, so sums that include it should use add rather than double
	 * arithmetic to keep exact decimal digits.
	 */
	public BigDecimal getIgoTransFee() {
		return igoTransFee;
	}

	public Date getAddTime() {
		return addTime;
	}

	public String getIgoPayment() {
		return igoPayment;
	}

	public String getPayment() {
		return payment;
	}

	public Date getIgoPayTime() {
		return igoPayTime;
	}

	public String getIgoMsg() {
		return igoMsg;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getReceiverArea() {
		return receiverArea;
	}

	public String getReceiverZip() {
		return receiverZip;
	}

	public String getReceiverAreaInfo() {
		return receiverAreaInfo;
	}

	public String getReceiverTelephone() {
		return receiverTelephone;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getIgoExpressInfo() {
		return igoExpressInfo;
	}

	public String getExpressInfo() {
		return expressInfo;
	}

	public String getIgoShipCode() {
		return igoShipCode;
	}

	@Override
	public String toString() {
		return "IntegralOrderDetails [id=" + integralOrderId + ",igoOrderSn=" + igoOrderSn + ",orderStatus=" + orderStatus + ",status=" + status + ",igoTotalIntegral=" + igoTotalIntegral
				+ ",igoTransFee=" + igoTransFee + ",addTime=" + addTime + ",igoPayment=" + igoPayment + ",payment=" + payment + ",igoPayTime=" + igoPayTime
				+ ",igoMsg=" + igoMsg + ",receiverName=" + receiverName + ",receiverArea=" + receiverArea + ",receiverZip=" + receiverZip + ",receiverAreaInfo=" + receiverAreaInfo
				+ ",receiverTelephone=" + receiverTelephone + ",receiverMobile=" + receiverMobile + ",igoExpressInfo=" + igoExpressInfo + ",expressInfo=" + expressInfo
				+ ",expressCompanyId=" + expressCompanyId + ",igoShipCode=" + igoShipCode + ",igoShipTime=" + igoShipTime + ",igoShipContent=" + igoShipContent
				+ ",igoList=" + igoList + "]";
	}

	public Date getIgoShipTime() {
		return igoShipTime;
	}

	public String getIgoShipContent() {
		return igoShipContent;
	}

	public List<IntegralGoods> getIgoList() {
		return igoList;
	}
}
