/*
 * Envelope plus a primitive isStatusOk that is false when missing, a Date, a payMethod string and
 * an exact BigDecimal money.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

import java.math.BigDecimal;
import java.util.Date;

public class StatusResponse extends BaseResponse {
    @SerializedName("isStatusOk")
    private boolean isStatusOk;

    /**
     * Gson parses this with its default date format, and text it cannot parse fails the whole
     * reply as a ParseError.
     */
    @SerializedName("addTime")
    private Date addTime;

    @SerializedName("payMethod")
    private String payMethod;

    @SerializedName("money")
    private BigDecimal money;

    public boolean isStatusOk() {
        return isStatusOk;
    }

    public Date getAddTime() {
        return addTime;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public BigDecimal getMoney() {
        return money;
    }
}
