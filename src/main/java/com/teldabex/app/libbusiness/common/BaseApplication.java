/*
 * Abstract Application that publishes itself as the static current instance and initialises
 * ActiveAndroid. Subclasses supply the token and the request queue.
 */
package com.teldabex.app.libbusiness.common;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.android.volley.Request;

/**
 * The application of an app built on this library: it holds the token and the request queue, and
 * opens the local database.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication current;

    static BaseApplication getCurrent() {
        return current;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getCurrent returns null until this line has run.
        current = this;
        ActiveAndroid.initialize(this);
    }

    public abstract String getToken();

    public abstract <T> void addToRequestQueue(Request<T> request);
}
