package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's API object (a payment and sign-in service, not here): registerApp
 * registers the app, sendReq sends a pay request; no WeChat app answers, so nothing is paid.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(PayReq request);
}
