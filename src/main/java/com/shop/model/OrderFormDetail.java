/*
 * Models a full order detail from JSON: payment and timing flags, receiver, store, the order lines
 * in orderFormList as SelfOrder elements, shipping, and a set of price, cash, integral and
 * commission totals. Gson sets every field by its annotated key, and the class exposes a subset of
 * them through getters. Amounts use two numeric types: couponAmount, shipPrice and goodsAmount are
 * Double, while totalPrice and the amounts after it are BigDecimal.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单详细信息
 */
public class OrderFormDetail {
	
	@SerializedName("payTypeFlag")
	private Integer payTypeFlag;
	
	@SerializedName("paymentName")
	private String paymentName;
	
	@SerializedName("leftTime")
	private Long leftTime;
	
	@SerializedName("id")
	private Long orderFormDetailId;
	
	@SerializedName("orderId")
	private String orderId;
	
	@SerializedName("orderStatus")
	private Integer orderStatus;
	
	@SerializedName("receiverMobile")
	private String receiverMobile;
	
	@SerializedName("storeId")
	private String storeId;
	
	@SerializedName("receiverName")
	private String receiverName;
	
	@SerializedName("receiverArea")
	private String receiverArea;
	
	@SerializedName("receiverAreaInfo")
	private String receiverAreaInfo;
	
	/**
	 * This is a Double, so arithmetic with the BigDecimal totals needs
	 * BigDecimal.valueOf(couponAmount). That call turns 0.1 into 0.1, not the long binary
	 * expansion that new BigDecimal(0.1) gives. The value can also be null, so check it first.
	 */
	@SerializedName("couponAmount")
	private Double couponAmount;
	
	@SerializedName("addTime")
	private Date addTime;
	
	@SerializedName("shipPrice")
	private Double shipPrice;
	
	/**
	 * Gson parses the elements as SelfOrder via the generic type. The list is null when the key is
	 * absent, so check for null before iterating.
	 */
	@SerializedName("orderFormList")
	private List<SelfOrder> orderFormList;
	
	@SerializedName("storeName")
	private String storeName;
	
	@SerializedName("goodsAmount")
	private Double goodsAmount;
	
	@SerializedName("expressCompanyId")
	private Integer expressCompanyId;
	
	@SerializedName("shipCode")
	private String shipCode;
	
	/**
	 * 订单总额：订单中商品总额
	 */
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	/**
	 * 订单消费总额
	 */
	@SerializedName("price")
	private BigDecimal price;
	
	/**
	 * allygPrice, allCashPrice, actualygPrice, actualPrice, allIntegral and actualIntegral each
	 * come from their own key, and this class computes none of them from another.
	 */
	@SerializedName("allygPrice")
	private BigDecimal allygPrice;
	
	@SerializedName("allCashPrice")
	private BigDecimal allCashPrice;
	
	@SerializedName("actualygPrice")
	private BigDecimal actualygPrice;
	
	@SerializedName("actualPrice")
	private BigDecimal actualPrice;
	
	@SerializedName("actualIntegral")
	private BigDecimal actualIntegral;
	
	@SerializedName("allIntegral")
	private BigDecimal allIntegral;
	
	@SerializedName("commissionAmount")
	private BigDecimal commissionAmount;
	
	@SerializedName("orderTypeFlag")
	private Integer orderTypeFlag;

	public Long getOrderFormDetailId() {
		return orderFormDetailId;
	}

	public String getOrderId() {
		return orderId;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getReceiverArea() {
		return receiverArea;
	}

	public String getReceiverAreaInfo() {
		return receiverAreaInfo;
	}

	public Double getShipPrice() {
		return shipPrice;
	}

	public List<SelfOrder> getOrderFormList() {
		return orderFormList;
	}

	public Double getGoodsAmount() {
		return goodsAmount;
	}

	/**
	 * totalPrice and price are separate keys, both BigDecimal. Compare such amounts with
	 * compareTo, because equals also checks scale, so 10.0 and 10.00 are unequal.
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public BigDecimal getPrice() {
		return price;
	}

	@Override
	public String toString() {
		return "OrderForfDetail [id=" + orderFormDetailId + ",orderId=" + orderId + ",orderStatus=" + orderStatus + ",receiverMobile=" + receiverMobile + ",storeId=" + storeId + ",receiverName="
				+ receiverName + ",receiverArea=" + receiverArea + ",receiverAreaInfo=" + receiverAreaInfo + ",couponAmount=" + couponAmount + ",addTime=" + addTime
				+ ",shipPrice=" + shipPrice + ",orderFormList=" + orderFormList + ",storeName=" + storeName + ",goodsAmount=" + goodsAmount + ",expressCompanyId=" + expressCompanyId
				+ ",shipCode=" + shipCode + ",totalPrice=" + totalPrice + ",price=" + price
				+ ",allygPrice=" + allygPrice + ",allCashPrice=" + allCashPrice + ",actualygPrice=" + actualygPrice + ",actualPrice=" + actualPrice + ",actualIntegral=" + actualIntegral
				+ ",allIntegral=" + allIntegral + ",commissionAmount=" + commissionAmount + ",orderTypeFlag=" + orderTypeFlag + ",payTypeFlag=" + payTypeFlag + ",paymentName=" + paymentName
				+ ",leftTime=" + leftTime+"]";
	}
}
