package com.tencent.mm.sdk.modelpay;

/**
 * Stand-in for the WeChat SDK's pay request (the SDK is not served).
 */
public class PayReq {
    public String appId;
    public String nonceStr;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String sign;
    public String timeStamp;
}
