package com.pgyersdk.update;

import android.app.Activity;

/**
 * Stand-in for the Pgyer SDK's update checker PgyUpdateManager. There is no update service here,
 * so a registered listener is told at once that no update is available.
 */
public class PgyUpdateManager {
    public static void register(Activity activity, String providerAuthority, UpdateManagerListener listener) {
        if (listener != null) {
            listener.onNoUpdateAvailable();
        }
    }

    public static void unregister() {
    }
}
