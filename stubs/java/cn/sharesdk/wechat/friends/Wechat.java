package cn.sharesdk.wechat.friends;

/**
 * Stand-in for ShareSDK's WeChat platform class; only its name is used.
 */
public class Wechat {
    public static final String NAME = "Wechat";
}
