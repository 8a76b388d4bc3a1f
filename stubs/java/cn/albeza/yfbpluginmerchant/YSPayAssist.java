package cn.albeza.yfbpluginmerchant;

import android.content.Context;

/**
 * Stand-in for the YFB card-swipe pay plugin (a payment device and service, not here): a payment
 * is not taken, so nothing is answered and the order stays unpaid, unless a test's own call sets an
 * answer.
 */
public class YSPayAssist {
    private static final YSPayAssist instance = new YSPayAssist();
    private static String answer;

    public static YSPayAssist getInstance() {
        return instance;
    }

    /** For tests only: the answer ("success", "fail", "cancel") the next payments give. */
    public static void setAnswer(String payAnswer) {
        answer = payAnswer;
    }

    public void startPay(Context context, IActionCallBack callBack, String tradeJson, String apkName) {
        if (answer != null) {
            callBack.callBack(answer);
        }
    }
}
