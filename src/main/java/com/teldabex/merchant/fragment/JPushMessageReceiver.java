/*
 * Receives JPush broadcasts and branches on the intent action. Every broadcast first has all of
 * its extras written to the log. A custom message is stored through NotificationMsgMgr. A received
 * notification sends message 1 to MainFragment's static handler. An opened notification whose
 * extra JSON parses relaunches MainActivity. Registration, rich-push and connection-change
 * broadcasts are only logged.
 */
package com.teldabex.merchant.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.albeza.yfbpluginmerchant.MainActivity;
import cn.jpush.android.api.JPushInterface;

import com.teldabex.app.libbusiness.data.db.mgr.NotificationMsgMgr;

import org.json.JSONObject;

public class JPushMessageReceiver extends BroadcastReceiver {
    private int lastState = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.e("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + buildExtrasLog(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.e("JPush", "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            saveNotification(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 接收到推送下来的通知");
            // getInt returns 0 when the extra is absent.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.e("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            try {
                // MainFragment.handle is static and is null when no MainFragment has set it; any
                // exception is swallowed so the receiver never fails on this step.
                if(MainFragment.handle != null) {
                    MainFragment.handle.sendEmptyMessage(1);
                }
            } catch (Exception e){
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 用户点击打开了通知");

            String msg = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // MainActivity is launched only for non-empty extras that parse as a JSON object; a
            // parse failure falls into the empty catch and nothing starts.
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject extras = new JSONObject(msg);
                    String messageType = "";
                    if (extras.has("messageType")) {
                        messageType = extras.getString("messageType");
                    }

                        // The incoming intent is reused, so all of its JPush extras travel on to
                        // MainActivity. FLAG_ACTIVITY_NEW_TASK is required because a receiver's
                        // context is not an activity.
                        intent.setClass(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        context.startActivity(intent);
                } catch (Exception e) {
                }

            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.e("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // Defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.e("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String buildExtrasLog(Bundle bundle) {
        // Keys known to hold non-string values are read with matching getters; any other key is
        // read with getString, which logs null for a value that is not a String.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    //保存收到的推送消息
    private void saveNotification(Context context, Bundle bundle) {
        // The push's message text is stored as the title, and its extras JSON string is stored as
        // the message body.
        String title = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
        NotificationMsgMgr.addMessage(title, message);
    }

}
