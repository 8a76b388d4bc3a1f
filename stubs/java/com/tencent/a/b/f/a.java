package com.tencent.a.b.f;

/**
 * Stand-in for the WeChat SDK's API object (a payment and sign-in service, not here): a(String)
 * registers the app, a(request) sends a pay request; no WeChat app answers, so nothing is paid.
 */
public interface a {
    boolean a(String appId);

    boolean a(com.tencent.a.b.e.a request);
}
