package com.pgyersdk.update;

import android.app.Activity;

/**
 * Stand-in for the Pgyer SDK's UpdateManagerListener.
 */
public abstract class UpdateManagerListener {
    /** The update description, as JSON. */
    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    /** Nothing is downloaded here. */
    public static void startDownloadTask(Activity activity, String downloadUrl) {
    }
}
