/*
 * Process-wide singleton that forwards token reads and request submission to BaseApplication's
 * current instance. It works only after that application's onCreate has run.
 */
package com.teldabex.app.libbusiness.common;

import com.android.volley.Request;

/**
 * The session of the running app: its token and its request queue, both held by the application.
 */
public class AppSession {
    private static final AppSession instance = new AppSession();

    public static AppSession getInstance() {
        return instance;
    }

    public String getToken() {
        return BaseApplication.getCurrent().getToken();
    }

    public void addRequest(Request<?> request) {
        BaseApplication.getCurrent().addToRequestQueue(request);
    }
}
