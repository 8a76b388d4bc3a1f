/*
 * Holds the mutable static WeChat app id that AppRegister registers.
 */
package com.teldabex.app.libbusiness.common.pay.weichat.simcpux;

public class WeChatConfig {
	public static String appId = "YOUR_WECHAT_APP_ID";
}
