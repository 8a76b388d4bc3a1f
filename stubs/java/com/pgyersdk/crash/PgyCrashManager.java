package com.pgyersdk.crash;

import android.content.Context;

/**
 * Stand-in for the Pgyer SDK's crash reporter PgyCrashManager. Reports nothing.
 */
public class PgyCrashManager {
    public static void register(Context context) {
    }
}
