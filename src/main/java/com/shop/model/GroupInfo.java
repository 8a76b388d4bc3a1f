/*
 * Holds one group-buy refund request from JSON: an id, the order number, a reason and a status
 * code.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

// 团购退款
public class GroupInfo {
    @SerializedName("id")
    private Long groupInfoId;

    @SerializedName("groupSn")
    private String groupSn; // 团购单号

    /**
     * Bound to the key refundReasion exactly as spelled, and toString uses the same label. The
     * field has no getter, so it shows only in toString.
     */
    @SerializedName("refundReasion")
    private String refundReason; // 理由

    @SerializedName("status")
    private Integer status; // 状态

    public Long getGroupInfoId() {
        return groupInfoId;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public Integer getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "GroupInfo [id=" + groupInfoId + "," + "groupSn=" + groupSn + ","
                + "refundReasion=" + refundReason + "," + "status=" + status + "]";
    }

}
