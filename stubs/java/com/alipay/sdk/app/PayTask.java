package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (a payment service, not here): every payment answers
 * "cancelled by the user" (6001), unpaid, unless a test's own call sets another answer.
 */
public class PayTask {
    private static String answer = "resultStatus={6001};memo={用户取消};result={}";

    /** For tests only: the answer the next payments give. */
    public static void setAnswer(String payAnswer) {
        answer = payAnswer;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        // orderInfo is ignored here; Alipay's PayTask runs the payment itself.
        return answer;
    }
}
