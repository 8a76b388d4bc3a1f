/*
 * Holds one withdrawal record as Gson parses it from JSON: account, bank and branch, amount,
 * payment and audit status, and the user and admin ids and notes. Each field is filled from the
 * key named in its @SerializedName. There are no setters and no declared constructor, so Gson's
 * reflective field access sets the values, not any method here. Getters expose only a subset of
 * the fields, and toString prints all of them.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 提现记录
 *
 */
public class CashRecord {

    /**
     * Read from the key id, not recordId. A key missing from the payload leaves this field, like
     * every wrapper-typed field here, null, so callers of the getters must allow for null.
     */
    @SerializedName("id")
    private Long recordId; // 提现记录Id

    @SerializedName("addTime")
    private Date addTime; // 添加时间

    @SerializedName("deleteStatus")
    private Boolean deleteStatus; // 删除状态

    @SerializedName("cashAccount")
    private String cashAccount; // 提现账户

    /**
     * BigDecimal keeps the amount exact: 0.1 stays 0.1 rather than becoming a binary double
     * approximation.
     */
    @SerializedName("cashAmount")
    private BigDecimal cashAmount; // 提现金额

    @SerializedName("cashBank")
    private String cashBank; // 银行

    /**
     * Boxed Integer, so a missing status stays null instead of defaulting to 0, and unboxing it
     * then throws NullPointerException.
     */
    @SerializedName("cashPayStatus")
    private Integer cashPayStatus; // 打款状态

    @SerializedName("cashPayment")
    private String cashPayment;

    @SerializedName("cashSn")
    private String cashSn; // 提现编号

    @SerializedName("cashStatus")
    private Integer cashStatus; // 审核状态

    @SerializedName("cashUserName")
    private String cashUserName; // 提现人

    @SerializedName("cashAdminId")
    private Long cashAdminId; // 提现管理员ID

    @SerializedName("cashUserId")
    private Long cashUserId; // 提现用户ID

    @SerializedName("cashAdminInfo")
    private String cashAdminInfo; // 管理员信息

    @SerializedName("cashInfo")
    private String cashInfo; // 提现信息

    @SerializedName("cashSubbranch")
    private String cashSubbranch; // 银行卡支行

    @SerializedName("cashRelation")
    private Integer cashRelation; // 提现关系

    public Long getRecordId() {
        return recordId;
    }

    public String getCashAccount() {
        return cashAccount;
    }

    public String getCashBank() {
        return cashBank;
    }

    public String getCashPayment() {
        return cashPayment;
    }

    public String getCashSn() {
        return cashSn;
    }

    public Integer getCashStatus() {
        return cashStatus;
    }

    public String getCashUserName() {
        return cashUserName;
    }

    public String getCashInfo() {
        return cashInfo;
    }

    public String getCashSubbranch(){
        return cashSubbranch;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order, including those without getters such as
        // addTime, cashAmount and cashRelation. A null field prints as the text null.
        return "CloudForm [id=" + recordId + "," + "addTime=" + addTime + ","
                + "deleteStatus=" + deleteStatus + "," + "cashAccount=" + cashAccount + ","
                + "cashAmount=" + cashAmount + "," + "cashBank=" + cashBank + "," + "cashPayStatus="
                + cashPayStatus + "," + "cashPayment=" + cashPayment + "," + "cashSn=" + cashSn + ","
                + "cashStatus=" + cashStatus + "," + "cashUserName=" + cashUserName + "," + "cashAdminId="
                + cashAdminId + "," + "cashUserId=" + cashUserId + "," + "cashAdminInfo="
                + cashAdminInfo + "," + "cashInfo=" + cashInfo + "," + "cashSubbranch=" + cashSubbranch + ","
                + "cashRelation=" + cashRelation + "]";
    }

}
