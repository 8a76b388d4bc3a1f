/*
 * Broadcast receiver that, on each broadcast it receives, creates a WeChat API handle and
 * registers the app under WeChatConfig.appId.
 */
package com.teldabex.app.libbusiness.common.pay.weichat.simcpux;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		final com.tencent.mm.sdk.openapi.IWXAPI api = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(context, null);
		api.registerApp(WeChatConfig.appId);
	}
}
