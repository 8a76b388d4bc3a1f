package cn.jpush.android.a;

import java.util.Set;

/**
 * Stand-in for the JPush push SDK's TagAliasCallback (under the obfuscated name the app calls).
 */
public interface h {
    /** gotResult */
    void a(int code, String alias, Set<String> tags);
}
