package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's PlatformDb: the signed-in user's fields of one platform, kept in memory.
 */
public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    HashMap<String, String> values() {
        return values;
    }

    void clear() {
        values.clear();
    }
}
