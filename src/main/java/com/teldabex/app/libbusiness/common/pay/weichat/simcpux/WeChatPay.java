package com.teldabex.app.libbusiness.common.pay.weichat.simcpux;

import android.app.Activity;

public class WeChatPay {
	
	/**
	 * The arguments are copied into the request. api.a is called with the appId before the request
	 * itself is passed.
	 */
	public static void pay(final Activity act, String appId, String partnerId, String prepayId,
			String nonceStr, String packageValue, String sign, String timeStamp) {
		
		com.tencent.a.b.e.a req = new com.tencent.a.b.e.a();
		req.c = appId;
		req.e = partnerId;
		req.h = sign;
		req.f = prepayId;
		req.d = nonceStr;
		req.g = packageValue;
		req.i = timeStamp;
		
		final com.tencent.a.b.f.a api = com.tencent.a.b.f.b.a(act, null);
		
		// 将该app注册到微信
		api.a(req.c);
		api.a(req);
	}
}
