/*
 * Holds a payment response: the payment channel, WeChat Pay parameters, a signature and whether
 * electronic payment has finished.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.PayApi.PayChannel;

public class PayResponseEntity extends Entity {

    /**
     * 实体支付的相关信息
     */
    public PayChannel paymentMethod = PayChannel.none;

    /**
     *微信支付的相关信息
     */
    public WxPayInfo wxPay;

    /**
     * 签名
     */
    public String paySignature;

    /**
     * 电子支付是否完成
     */
    public boolean isPayCompleted;

    public PayResponseEntity() {
        // wxPay is created here so its fields can be filled in without a null check; paymentMethod
        // starts as PayChannel.none.
        this.wxPay = new WxPayInfo();
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing PayResponseEntity.
     */
    public class WxPayInfo {
        public String appId;
        public String nonceStr;
        public String timeStamp;
        public String packageValue;
        public String sign;
        public String partnerId;
        public String prepayId;

        public WxPayInfo() {
        }
    }
}
