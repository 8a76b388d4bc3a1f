/*
 * Both entry points build one plain-text ACTION_SEND intent and open the system chooser with it.
 * The image, view and listener arguments are not read.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * Shares a text and its link through the system's share sheet. The share platforms report no
 * result back, so the listener is not called.
 */
public class ShareSdk {
    public static void startShareOnCallBack(Activity activity, String title, String text, String url, String imageUrl,
                                            View view, PlatformActionListener listener) {
        share(activity, title, text + " " + url);
    }

    /**
     * Each platform has its own title, text and link; the system share sheet takes the first
     * platform's title and the last text with its link.
     */
    public static void startSharePlatform(Activity activity, String title, String text, String url, String imageUrl,
                                          String title2, String url2, String title3, String imageUrl3,
                                          String text4, String url4) {
        share(activity, title, text4 + " " + url4);
    }

    private static void share(Activity activity, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The title serves both as the subject extra and as the chooser's heading.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the user pick an app on every share instead of reusing a default.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
