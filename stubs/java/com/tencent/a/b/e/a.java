package com.tencent.a.b.e;

/**
 * Stand-in for the WeChat SDK's pay request (the SDK is not served; the names are the ones the code
 * calls): appId c, nonceStr d, partnerId e, prepayId f, packageValue g, sign h, timeStamp i.
 */
public class a {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}
