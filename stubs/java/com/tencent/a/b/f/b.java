package com.tencent.a.b.f;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's API factory (not here): its API object takes the requests and
 * reports that no WeChat app handled them.
 */
public class b {
    public static a a(Context context, String appId) {
        return new a() {
            @Override
            public boolean a(String id) {
                return false;
            }

            @Override
            public boolean a(com.tencent.a.b.e.a request) {
                return false;
            }
        };
    }
}
