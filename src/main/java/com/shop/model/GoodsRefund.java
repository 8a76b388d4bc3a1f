/*
 * Holds one group-buy purchase parsed from JSON by Gson: buyer nickname and mobile, order number
 * and time, goods name, cost, group price and discount, and a status code. Every field except
 * ggRebate has a getter, and toString prints all of them.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

// 团购订单
public class GoodsRefund {
    @SerializedName("id")
    private Long refundId;
    @SerializedName("nickName")
    private String nickName; // 购买人
    @SerializedName("groupSn")
    private String groupSn; // 团购单号
    @SerializedName("orderTime")
    private Date orderTime; // 购买时间
    @SerializedName("costPrice")
    private BigDecimal costPrice;
    @SerializedName("ggName")
    private String ggName; // 团购商品名称
    /**
     * ggRebate has no getter, so outside code sees it only through toString. It is not applied to
     * costPrice to produce groupPrice here.
     */
    @SerializedName("ggRebate")
    private BigDecimal ggRebate; // 折扣
    @SerializedName("groupPrice")
    private BigDecimal groupPrice; // 团购价格
    @SerializedName("mobile")
    private String mobile; // 购买人手机号
    /**
     * Boxed Integer: null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status; // 状态

    public Long getRefundId() {
        return refundId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public String getGgName() {
        return ggName;
    }

    public BigDecimal getGroupPrice() {
        return groupPrice;
    }

    public String getMobile() {

        return mobile;
    }

    public Integer getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "GoodsRefund [id=" + refundId + "," + "nickName=" + nickName + ","
                + "groupSn=" + groupSn + "," + "orderTime=" + orderTime + "," + "costPrice="
                + costPrice + "," + "ggName=" + ggName + "," + "ggRebate=" + ggRebate + ","
                + "groupPrice=" + groupPrice + "," + "mobile=" + mobile + "," + "status=" + status + "]";
    }
}
