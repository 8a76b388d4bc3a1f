/*
 * Reads the installed app's version name through the package manager, and treats a name ending in
 * "-debug" as a debug build.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppUtils {

    public static String getAppVersionName(Context context) {

        // Any failure in the lookup leaves version as "", so isDebugVersion then returns false.
        String version = "";
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (Exception e) {
            // 获取失败时返回空字符串
        }
        return version;
    }

    public static boolean isDebugVersion(Context context) {

        return getAppVersionName(context).endsWith("-debug");
    }
}
