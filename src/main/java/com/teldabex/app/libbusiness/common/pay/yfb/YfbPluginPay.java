/*
 * Starts a payment through the YSPayAssist plugin and maps its string result to YfbPayCallback.
 * startPay2 wraps the order id in a trade JSON string and hands it to startPay together with the
 * plugin file name. The plugin's callback compares the returned string, ignoring case, with
 * success, fail and cancel.
 */
package com.teldabex.app.libbusiness.common.pay.yfb;

import android.content.Context;

import cn.albeza.yfbpluginmerchant.IActionCallBack;
import cn.albeza.yfbpluginmerchant.YSPayAssist;

import org.json.JSONException;
import org.json.JSONObject;

public class YfbPluginPay {
    
    public interface YfbPayCallback {
        public void onSuccess();
        public void onFail();
        public void onCancel();
    }
    
    /**
     * Produces a JSON object with TradeSn set to the given id, TranType empty and mode "1"; for
     * example, sn "A1" gives TradeSn "A1".
     */
    private static String buildTradeJson(String sn) throws JSONException {
        JSONObject tradeJson = new JSONObject();
        tradeJson.put("TradeSn", sn);
        tradeJson.put("TranType", "");
        tradeJson.put("mode", "1");
        return tradeJson.toString();
    }
    
    public static void startPay2(Context context, String orderId, final YfbPayCallback callback) {
        try {
            final String tradeJson = buildTradeJson(orderId);
            YSPayAssist.getInstance().startPay(context, new IActionCallBack() {
                @Override
                public void callBack(Object sCallBack) {
                  // A null callback skips the result, and a string other than the three known ones
                  // triggers nothing.
                  if(null != callback) {
                      String s = (String)sCallBack;
                      if(s.equalsIgnoreCase("success")) {
                          callback.onSuccess();
                      } else if(s.equalsIgnoreCase("fail")) {
                          callback.onFail();
                      } else if(s.equalsIgnoreCase("cancel")) {
                          callback.onCancel();
                      }
                  }
                }
            }, tradeJson, "YFBplugin.apk");
        } catch (JSONException e) {
            // If the JSON can't be built, startPay is never called and no callback fires.
            e.printStackTrace();
        }
        
    }

}
