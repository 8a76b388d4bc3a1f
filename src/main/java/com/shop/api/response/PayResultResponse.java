/*
 * Decodes four payment fields from one reply; each getter returns null when its key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.WeiXinPayment;

public class PayResultResponse extends BaseResponse {
    @SerializedName("isCompletePay")
    private Boolean completePay;
    /**
     * Keys paymetType and weiXinPaymet must keep this spelling to match the reply; the field names
     * can differ freely.
     */
    @SerializedName("paymetType")
    private String paymentType;
    @SerializedName("paySignature")
    private String paySignature;
    @SerializedName("weiXinPaymet")
    private WeiXinPayment weixinPayment;

    public Boolean getCompletePay() {
        return completePay;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaySignature() {
        return paySignature;
    }

    public WeiXinPayment getWeixinPayment() {
        return weixinPayment;
    }
}
