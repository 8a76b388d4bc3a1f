package com.teldabex.app.libbusiness.common.pay.weichat.simcpux;

import android.app.Activity;

public class WeChatPay {
	
	/**
	 * The arguments are copied into the request. api.registerApp is called with the appId before the request
	 * itself is passed.
	 */
	public static void pay(final Activity act, String appId, String partnerId, String prepayId,
			String nonceStr, String packageValue, String sign, String timeStamp) {
		
		com.tencent.mm.sdk.modelpay.PayReq req = new com.tencent.mm.sdk.modelpay.PayReq();
		req.appId = appId;
		req.partnerId = partnerId;
		req.sign = sign;
		req.prepayId = prepayId;
		req.nonceStr = nonceStr;
		req.packageValue = packageValue;
		req.timeStamp = timeStamp;
		
		final com.tencent.mm.sdk.openapi.IWXAPI api = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(act, null);
		
		// 将该app注册到微信
		api.registerApp(req.appId);
		api.sendReq(req);
	}
}
