/*
 * Holds the data for a payment screen decoded by Gson: order number, goods name, total price and
 * available balance. Only id, totalPrice and orderNumber have getters; availableBalance and
 * goodsName appear only in toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PayPage {

	/***id***/
	@SerializedName("id")
	private Long pageId;
	
	/***账户余额***/
	@SerializedName("availableBalance")
	private BigDecimal availableBalance;
	
	/***商品名称***/
	@SerializedName("goodsName")
	private String goodsName;
	
	/***总价***/
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	/***订单号***/
	@SerializedName("orderId")
	private String orderNumber;

	public Long getPageId() {
		return pageId;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	@Override
	public String toString() {
		return "PayPage [id=" + pageId + ",availableBalance="
				+ availableBalance + ",goodsName=" + goodsName + ",totalPrice="
				+ totalPrice + ",orderId=" + orderNumber + "]";
	}
}
