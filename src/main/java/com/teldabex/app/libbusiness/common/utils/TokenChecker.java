/*
 * Guards actions that need a signed-in user: callers stop when it returns false.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

public class TokenChecker {
    /** True when a login token is stored; otherwise asks the user to log in first. */
    public static boolean checkToken(Activity activity) {
        // TextUtils.isEmpty treats a null stored token and an empty one the same.
        if (TextUtils.isEmpty(SharePreference.getTokenString(activity))) {
            // The toast asks the user to log in first.
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
