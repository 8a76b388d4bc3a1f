/*
 * Holds the parameters of an app payment request as parsed from JSON, including an app id, a
 * nonce, a prepay id, a timestamp and a sign. All are Strings kept exactly as sent, each with a
 * getter.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

/**
 微信支付类
 */
public class WeiXinPayment {
    /**
     * 应用id
     */
    @SerializedName("appid")
    private String appid;
    /**
     * 微信随机字符串
     */
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * 支付的包名
     */
    @SerializedName("package1")
    private String packageName;
    /**
     * 商家partnerid
     */
    @SerializedName("partnerid")
    private String partnerid;
    /**
     * 微信预付单号
     */
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * 时间戳
     */
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * 签名
     */
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    /**
     * The JSON key for this value is package1, not the field name; Gson follows the annotation, so
     * renaming the field does not change the key.
     */
    public String getPackageName() {
        return packageName;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    /**
     * timestamp is a String, so a JSON number sent here arrives as its digit text rather than
     * being converted to a time.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public String toString() {
        return "WeiXinPaymet [appid=" + appid + ",noncestr=" + noncestr
                + ",package1=" + packageName + ",partnerid=" + partnerid
                + ",prepayid=" + prepayid + ",timestamp=" + timestamp
                + ",sign=" + sign + "]";
    }

}
