/*
 * Persists notification messages in the NotificationMsg table and answers count and list queries
 * on it. addMessage reads a message type from the JSON payload and, for type 1, an id and a reply
 * time reformatted by convertDateString, then saves the row as unread. The query methods filter on
 * the type column or on read = 0.
 */
package com.teldabex.app.libbusiness.data.db.mgr;

import com.activeandroid.query.Select;
import com.teldabex.app.libbusiness.data.db.table.NotificationMsg;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationMsgMgr {

    /**
     * 添加通知消息
     *
     * @param jsonStr
     */
    public static void addMessage(String message,String jsonStr) {

        NotificationMsg msg = new NotificationMsg();
        try {
            JSONObject jsonobject = new JSONObject(jsonStr);
            String msgType = jsonobject.getString("messageType");

            // Only type "1" payloads are read for id and replyTime; other types leave nid and time
            // unset.
            if ("1".equals(msgType)) {
                String nid = jsonobject.getString("id");
                String time = jsonobject.getString("replyTime");
                msg.setNid(Long.parseLong(nid));
                msg.setTime(convertDateString(time));
            }
            msg.setMessage(message);
            msg.setRead(false);
            // A messageType that is not a number falls back to type 1.
            int s = 1;
            try {
                s = Integer.parseInt(msgType);
            }catch (Exception e){

            }
            msg.setType(s);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch ( ParseException e){
            msg.setMessage(message);
            msg.setRead(false);
            msg.setType(1);
        }
        msg.save();
    }


    public static String convertDateString(String str) throws ParseException{
        // Parses the layout Date.toString produces, in US English, then formats it as
        // year/month/day hour:minute in the default locale and time zone, so the hour can shift
        // from the zone in the input.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy",Locale.US);
        Date date = sdf.parse(str);
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(date);
    }

    public static long getAllMessageCount(int msgType){
        return new Select().from(NotificationMsg.class).where("type = " + msgType).count();
    }

    public static long getNewMessageCount(){
        return new Select().from(NotificationMsg.class).where("read = 0").count();
    }

    public static List<NotificationMsg> getNotificationList(int msgType){
        return new Select().from(NotificationMsg.class).where("type = "+msgType).execute();
    }
}
