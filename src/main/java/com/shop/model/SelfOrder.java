/*
 * Describes one order as Gson decodes it: prices, allIntegral and actualIntegral amounts, receiver
 * details, store and courier data, and nested Goods and GoodsInfo objects. Getters return a subset
 * of the fields unchanged, and the rest can only be seen through toString. Money is mostly
 * BigDecimal, but couponAmount is a Double and storeId a String, so callers must not assume one
 * numeric type across the order.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class SelfOrder {

	/**
	 * This field and the seven after it, through deleted, have no getters and surface only through
	 * toString.
	 */
	@SerializedName("commissionAmount")
	private BigDecimal commissionAmount;
	
	@SerializedName("orderTypeFlag")
	private Integer orderTypeFlag;
	
	@SerializedName("payTypeFlag")
	private Integer payTypeFlag;
	
	@SerializedName("actualIntegral")
	private BigDecimal actualIntegral;
	
	@SerializedName("allIntegral")
	private BigDecimal allIntegral;
	
	@SerializedName("juanpiOrder")
	private Integer juanpiOrder;
	
	/**
	 * The field name drops the trailing M of the key targetUrlM; Gson matches on the annotation.
	 */
	@SerializedName("targetUrlM")
	private String targetUrl;
	
	/**
	 * Boxed Boolean from isDelete; it is null when the key is missing, so test it with
	 * Boolean.TRUE.equals rather than by unboxing.
	 */
	@SerializedName("isDelete")
	private Boolean deleted;
	
	@SerializedName("id")
	private Long recordId;
	
	@SerializedName("orderId")
	private String orderNumber;
	
	/**
	 * childOrderDetail and goodsInfo are raw Strings, while goodsInfos is a parsed list; nothing
	 * here converts between them.
	 */
	@SerializedName("childOrderDetail")
	private String childOrderDetail;
	
	@SerializedName("orderStatus")
	private Integer orderStatus;
	
	@SerializedName("shipPrice")
	private BigDecimal shipPrice;
	
	@SerializedName("goods")
	private Goods goods;
	
	@SerializedName("receiverName")
	private String receiverName;
	
	@SerializedName("receiverArea")
	private String receiverArea;
	
	@SerializedName("receiverAreaInfo")
	private String receiverAreaInfo;
	
	/**
	 * Gson builds the GoodsInfo elements from the list's generic type, and getGoodsInfos returns
	 * this same list.
	 */
	@SerializedName("goodsInfos")
	private List<GoodsInfo> goodsInfos;
	
	@SerializedName("goodsInfo")
	private String goodsInfo;
	
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	@SerializedName("receiverMobile")
	private String receiverMobile;
	
	/**
	 * A String here but a Long in ReturnGoodsLog, so ids from the two cannot be compared without
	 * conversion.
	 */
	@SerializedName("storeId")
	private String storeId;
	
	@SerializedName("storeName")
	private String storeName;
	
	/**
	 * A Double, so it carries binary rounding (0.1 plus 0.2 gives 0.30000000000000004). Go through
	 * BigDecimal.valueOf before combining it with the BigDecimal prices.
	 */
	@SerializedName("couponAmount")
	private Double couponAmount;
	
	@SerializedName("addTime")
	private Date addTime;
	
	@SerializedName("goodsAmount")
	private BigDecimal goodsAmount;
	
	@SerializedName("expressCompanyId")
	private Long expressCompanyId;
	
	@SerializedName("shipCode")
	private String shipCode;
	
	@SerializedName("orderForm")
	private Integer orderForm;
	
	@SerializedName("payWay")
	private String payWay;
	
	/**
	 * allygPrice, allCashPrice, actualygPrice and actualPrice are separate keys; nothing here
	 * derives one from another or checks that they add up.
	 */
	@SerializedName("allygPrice")
	private BigDecimal allygPrice;
	
	@SerializedName("allCashPrice")
	private BigDecimal allCashPrice;
	
	@SerializedName("actualygPrice")
	private BigDecimal actualygPrice;
	
	@SerializedName("actualPrice")
	private BigDecimal actualPrice;

	public Long getRecordId() {
		return recordId;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public BigDecimal getShipPrice() {
		return shipPrice;
	}

	public String getReceiverName() {
		return receiverName;
	}
	
	public List<GoodsInfo> getGoodsInfos() {
		return goodsInfos;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public String getStoreId() {
		return storeId;
	}
	public String getStoreName() {
		return storeName;
	}

	public Date getAddTime() {
		return addTime;
	}

	public Long getExpressCompanyId() {
		return expressCompanyId;
	}

	public String getShipCode() {
		return shipCode;
	}

	public Integer getOrderForm() {
		return orderForm;
	}

	public String getPayWay() {
		return payWay;
	}

	@Override
	public String toString() {
		// Prints every field under its JSON key. String concatenation calls toString on the nested
		// Goods and on each GoodsInfo in the list.
		return "SelfOrder [id=" + recordId + ",orderId=" + orderNumber
				+ ",childOrderDetail=" + childOrderDetail + ",orderStatus="
				+ orderStatus + ",shipPrice=" + shipPrice + ",goods=" + goods
				+ ",receiverName=" + receiverName + ",receiverArea="
				+ receiverArea + ",receiverAreaInfo=" + receiverAreaInfo
				+ ",goodsInfos=" + goodsInfos + ",goodsInfo=" + goodsInfo
				+ ",totalPrice=" + totalPrice + ",receiverMobile="
				+ receiverMobile + ",storeId=" + storeId + ",storeName="
				+ storeName + ",couponAmount=" + couponAmount + ",addTime="
				+ addTime + ",goodsAmount=" + goodsAmount
				+ ",expressCompanyId=" + expressCompanyId + ",shipCode="
				+ shipCode + ",orderForm=" + orderForm + ",payWay=" + payWay
				+ ",allygPrice=" + allygPrice + ",allCashPrice=" + allCashPrice
				+ ",actualygPrice=" + actualygPrice + ",actualPrice="
				+ actualPrice + ",commissionAmount=" + commissionAmount
				+ ",orderTypeFlag=" + orderTypeFlag + ",payTypeFlag="
				+ payTypeFlag + ",actualIntegral=" + actualIntegral
				+ ",allIntegral=" + allIntegral + ",juanpiOrder=" + juanpiOrder
				+ ",targetUrlM=" + targetUrl + ",isDelete=" + deleted + "]";
	}
}
