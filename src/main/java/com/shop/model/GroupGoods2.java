/*
 * Holds one group-buy deal as Gson parses it from JSON. It combines the deal itself (name, prices,
 * discount, status, times, sold count), the buyer's order details, and the offering store with its
 * location, distance and phone numbers. likeGoodsList nests further GroupGoods2 objects of the
 * same shape, so one parse can yield a tree. Getters expose most fields; ggRebate, likeGoodsList,
 * licenseCTelephone, storeId and groupCount can be seen only through toString.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

// 团购商品
public class GroupGoods2 {
    @SerializedName("id")
    private Long groupGoodsId;

    @SerializedName("ggName")
    private String ggName;// 团购商品名称

    /**
     * costPrice, ggRebate and groupPrice are read independently; nothing here computes groupPrice
     * from the other two, so it must arrive in the payload.
     */
    @SerializedName("costPrice")
    private BigDecimal costPrice; // 原价

    @SerializedName("ggRebate")
    private BigDecimal ggRebate; // 折扣

    @SerializedName("groupPrice")
    private BigDecimal groupPrice; // 团购价

    /**
     * ggStatus and the later status field come from different keys and are never reconciled in
     * this class.
     */
    @SerializedName("ggStatus")
    private Integer ggStatus; // 团购状态

    @SerializedName("groupAccPath")
    private String groupAccPath; // 图标

    @SerializedName("groupDesc")
    private String groupDesc; // 描述

    /**
     * beginTime and endTime are separate Dates, and nothing checks that begin precedes end. The
     * getters return the stored Date objects themselves.
     */
    @SerializedName("beginTime")
    private Date beginTime; // 团购开始时间

    @SerializedName("endTime")
    private Date endTime; // 团购结束时间

    @SerializedName("selledCount")
    private Integer selledCount; // 已售出

    @SerializedName("groupNotice")
    private String groupNotice; // 公告信息

    @SerializedName("nickName")
    private String nickName; // 购买人

    @SerializedName("mobile")
    private String mobile; // 购买人电话

    @SerializedName("groupSn")
    private String groupSn; // 购买单号

    @SerializedName("status")
    private Integer status; // 状态

    @SerializedName("storeName")
    private String storeName; // 店铺名称

    @SerializedName("storeAddress")
    private String storeAddress; // 店铺地址

    /**
     * The element type is this class, so each entry can hold its own likeGoodsList. toString
     * prints this list and so recurses through every nested entry.
     */
    @SerializedName("likeGoodsList")
    private List<GroupGoods2> likeGoodsList;

    /**
     * A Double kept as sent; this class does not compute it from storeLat and storeLon.
     */
    @SerializedName("distance")
    private Double distance;

    @SerializedName("licenseCTelephone")
    private String licenseCTelephone;

    /**
     * Latitude and longitude are boxed Doubles, null when absent, so check them before unboxing.
     */
    @SerializedName("storeLat")
    private Double storeLat;

    @SerializedName("storeLon")
    private Double storeLon;

    @SerializedName("storeTelephone")
    private String storeTelephone;

    @SerializedName("storeId")
    private Long storeId;

    @SerializedName("groupCount")
    private Integer groupCount;


    public Long getGroupGoodsId() {
        return groupGoodsId;
    }

    public String getGgName() {
        return ggName;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public BigDecimal getGroupPrice() {
        return groupPrice;
    }

    public Integer getGgStatus() {
        return ggStatus;
    }

    public String getGroupAccPath() {
        return groupAccPath;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Integer getSelledCount() {
        return selledCount;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public Double getDistance() {
        return distance;
    }

    public Double getStoreLat() {
        return storeLat;
    }

    public Double getStoreLon() {
        return storeLon;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order under the label GroupGoods. likeGoodsList
        // expands into the full text of each nested deal.
        return "GroupGoods [id=" + groupGoodsId + "," + "ggName="
                + ggName + "," + "costPrice=" + costPrice + "," + "ggRebate="
                + ggRebate + "," + "groupPrice=" + groupPrice + "," + "ggStatus="
                + ggStatus + "," + "groupAccPath=" + groupAccPath + ","
                + "groupDesc=" + groupDesc + "," + "beginTime=" + beginTime
                + "," + "endTime=" + endTime + "," + "selledCount="
                + selledCount + "," + "groupNotice=" + groupNotice + ","
                + "nickName=" + nickName + "," + "mobile=" + mobile + ","
                + "groupSn=" + groupSn + "," + "status=" + status
                + "," + "storeName=" + storeName
                + "," + "storeAddress=" + storeAddress
                + "," + "likeGoodsList=" + likeGoodsList
                + "," + "distance=" + distance
                + "," + "licenseCTelephone=" + licenseCTelephone
                + "," + "storeLat=" + storeLat
                + "," + "storeLon=" + storeLon
                + "," + "storeTelephone=" + storeTelephone
                + "," + "storeId=" + storeId
                + "," + "groupCount=" + groupCount + "]";
    }

    /**
     * A plain getter like the rest, though declared after toString. licenseCTelephone, the other
     * phone field, has no getter.
     */
    public String getStoreTelephone() {
        return storeTelephone;
    }
}
