/*
 * Describes one order's detail as the JSON delivers it: the buyer, the nested GroupGoods3 under
 * groupService, the group price and the profit-sharing figures. Gson fills each field by key and
 * leaves absent ones null, and the class offers only getters.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单详情
 */
public class OrderDetail {

	@SerializedName("id")
	private Long orderDetailId;
	
	/**
	 * 购买者姓名
	 */
	@SerializedName("nickname")
	private String nickname;
	
	@SerializedName("mobile")
	private String mobile;
	
	@SerializedName("groupSn")
	private String groupSn;
	
	/**
	 * 购买时间
	 */
	@SerializedName("addTime")
	private Date addTime;
	
	@SerializedName("totalPrice")
	private BigDecimal totalPrice;
	
	@SerializedName("groupInfo")
	private String groupInfo;
	
	@SerializedName("groupService")
	private GroupGoods3 groupService;

	/**
	 * goodsName is a top-level key, separate from the goodsName inside groupService. The two
	 * values can differ, and neither getter falls back to the other.
	 */
	@SerializedName("goodsName")
	private String goodsName;
	
	@SerializedName("userNickname")
	private String userNickname;
	
	@SerializedName("localGroupName")
	private String localGroupName;
	
	@SerializedName("groupPrice")
	private BigDecimal groupPrice;
	
	/**
	 * 分润总额
	 */
	@SerializedName("profitPrice")
	private BigDecimal profitPrice;
	
	@SerializedName("userId")
	private Long userId;
	
	/**
	 * 所占总额的比例
	 */
	@SerializedName("proportion")
	private BigDecimal proportion;

	public String getNickname() {
		return nickname;
	}

	public String getMobile() {
		return mobile;
	}

	public String getGroupSn() {
		return groupSn;
	}

	public Date getAddTime() {
		return addTime;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public GroupGoods3 getGroupService() {
		return groupService;
	}

	public String getLocalGroupName() {
		return localGroupName;
	}

	public BigDecimal getProfitPrice() {
		return profitPrice;
	}

	@Override
	public String toString() {
		return "OrderDetails [id=" + orderDetailId + ",nickname=" + nickname + ",mobile=" + mobile + ",groupSn=" + groupSn + ",addTime=" + addTime + ",totalPrice=" + totalPrice
				+ ",groupInfo=" + groupInfo + ",groupService=" + groupService + ",userNickname=" + userNickname + ",localGroupName=" + localGroupName + ",groupPrice=" + groupPrice+ ",profitPrice=" + profitPrice + ",userId=" + userId + ",proportion=" + proportion +"]";
	}
}
