package cn.jpush.android.a;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK's JPushInterface (under the obfuscated name the app calls). No
 * push service is here: init and the pause/resume hooks do nothing, the alias is kept; the
 * constants are the intent actions and extras the app's receiver reads.
 */
public class f {
    public static final String b_3 = "cn.jpush.android.intent.REGISTRATION";
    public static final String l_2 = "cn.jpush.android.REGISTRATION_ID";
    public static final String e = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String t = "cn.jpush.android.MESSAGE";
    public static final String f = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String x = "cn.jpush.android.NOTIFICATION_ID";
    public static final String g = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String w = "cn.jpush.android.EXTRA";
    public static final String E = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String a_4 = "cn.jpush.android.intent.CONNECTION";
    public static final String k = "cn.jpush.android.CONNECTION_CHANGE";

    /** init */
    public static void a(Context context) {
    }

    /** The alias set last, the name the push service now sends this device's pushes to. */
    public static String alias;

    /** setAlias */
    public static void a(Context context, String name, h callback) {
        alias = name;
    }

    /** onResume */
    public static void b(Context context) {
    }

    /** onPause */
    public static void c(Context context) {
    }
}
