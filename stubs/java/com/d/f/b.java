package com.d.f;

import android.app.Activity;

/**
 * Stand-in for the Pgyer SDK's UpdateManagerListener (under the obfuscated name the app calls).
 */
public abstract class b {
    /** onUpdateAvailable, with the update description as JSON */
    public abstract void a(String result);

    /** onNoUpdateAvailable */
    public abstract void a();

    /** startDownloadTask: nothing is downloaded here. */
    public static void a(Activity activity, String downloadUrl) {
    }
}
