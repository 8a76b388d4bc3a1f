/*
 * Envelope plus a payment id, a Boolean completion flag, a method string, a sign string and a
 * WeiXinPayment object. None is primitive, so each is null when its key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.WeiXinPayment;

public class PaymentResponse extends BaseResponse {
    @SerializedName("id")
    private Long id;

    @SerializedName("isPayCompleted")
    private Boolean isPayCompleted;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("sign")
    private String sign;

    @SerializedName("wxPayInfo")
    private WeiXinPayment wxPayInfo;

    public Long getId() {
        return id;
    }

    /**
     * Returns Boolean, so a caller that unboxes it must check for null first.
     */
    public Boolean isPayCompleted() {
        return isPayCompleted;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getSign() {
        return sign;
    }

    public WeiXinPayment getWxPayInfo() {
        return wxPayInfo;
    }
}
