/*
 * Keeps the user's coin balance and integral in one UserData row whose uid is 0. Each getter reads
 * that row and returns 0 if it is absent; each saver loads it, creates it with uid 0 when missing,
 * and overwrites only its own field, so the two values share the row without resetting each other.
 */
package com.teldabex.app.libbusiness.data.db.mgr;

import com.activeandroid.query.Select;
import com.teldabex.app.libbusiness.data.db.table.UserData;

public class UserDataMgr {
    public static double getUserYunCoin(){
        UserData data = (UserData) new Select().from(UserData.class).where("uid = 0").executeSingle();
        return data != null ? data.yunCoin : 0;
    }

    public static void saveUserYunCoin(double coin){
        UserData data = (UserData) new Select().from(UserData.class).where("uid = 0").executeSingle();
        if(data == null) {
            data = new UserData();
            // Every method looks the row up by uid 0, so a new row must carry that key to be found
            // again.
            data.uId = 0L;
        }
        data.yunCoin = coin;
        data.save();
    }

    /**
     * 获取保存的积分
     * @return integral
     */
    public static int getUserIntegral(){
        UserData data = (UserData) new Select().from(UserData.class).where("uid = 0").executeSingle();
        return data != null ? data.integral : 0;
    }

    /**
     * 保存积分
     * @param integral
     */
    public static void saveUserIntegral(int integral) {
        UserData data = (UserData) new Select().from(UserData.class).where("uid = 0").executeSingle();
        if (data == null) {
            data = new UserData();
            data.uId = 0L;
        }
        data.integral = integral;
        data.save();
    }
}
