package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform (sign-in through a third party). There is no third party here:
 * asking for the user answers "cancelled", unless a test has handed the platform a user through
 * its PlatformDb (getDb().put("unionid", ...)); then the user is reported as signed in.
 */
public class Platform {
    /** Action code of "user info fetched", as ShareSDK reports it. */
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isValid() {
        return false;
    }

    public void removeAccount() {
        db.clear();
    }

    /**
     * Unlike ShareSDK, which starts the third party's sign-in and reports to the listener, this
     * does nothing.
     */
    public void authorize() {
    }

    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        if (db.get("unionid") != null) {
            listener.onComplete(this, ACTION_USER_INFOR, new HashMap<String, Object>(db.values()));
        } else {
            listener.onCancel(this, ACTION_USER_INFOR);
        }
    }
}
