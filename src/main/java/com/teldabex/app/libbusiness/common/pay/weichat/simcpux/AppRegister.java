package com.teldabex.app.libbusiness.common.pay.weichat.simcpux;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On every broadcast it receives, passes WeChatConfig.appId to the api instance.
 */
public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		final com.tencent.a.b.f.a api = com.tencent.a.b.f.b.a(context, null);
		api.a(WeChatConfig.appId);
	}
}
