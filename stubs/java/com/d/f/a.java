package com.d.f;

import android.app.Activity;

/**
 * Stand-in for the Pgyer SDK's update checker PgyUpdateManager (under the obfuscated name the app
 * calls). There is no update service here, so a registered listener is told at once that no update
 * is available.
 */
public class a {
    /** register */
    public static void a(Activity activity, String providerAuthority, b listener) {
        if (listener != null) {
            listener.a();
        }
    }

    /** unregister */
    public static void a() {
    }
}
