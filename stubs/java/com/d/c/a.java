package com.d.c;

import android.content.Context;

/**
 * Stand-in for the Pgyer SDK's crash reporter PgyCrashManager (under the obfuscated name the app
 * calls). Reports nothing.
 */
public class a {
    /** register */
    public static void a(Context context) {
    }
}
