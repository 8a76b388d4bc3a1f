/*
 * Runs an Alipay payment off the main thread and reports its status through AlipayCallback. pay2
 * starts a worker thread that prepares a Looper and blocks in PayTask.pay. It then posts the
 * returned string to a Handler on that same Looper and starts looping. The handler parses the
 * string into AlipayResult, picks the callback by resultStatus and quits the Looper, so the thread
 * ends after one payment.
 */
package com.teldabex.app.libbusiness.common.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

public class AlipayHelper {
    
    /**
     * 支付宝支付方式，通过回调通知支付状态
     */
    public static void pay2(final Activity act, final String orderInfo, final AlipayCallback callback) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                
                // Needed before a Handler is built with no arguments on this worker thread;
                // without a prepared Looper that constructor throws.
                Looper.prepare();

                // Bound to this worker thread's Looper, so every callback runs on the worker
                // thread, not the UI thread; callers must post any UI work themselves.
                Handler mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        switch (msg.what) {
                            case 1: {
                                AlipayResult alipayResult = new AlipayResult((String) msg.obj);
                                alipayResult.getResult();

                                // A null or unrecognised status matches neither "9000" nor "8000"
                                // and falls through to onFailure.
                                String resultStatus = alipayResult.getResultStatus();
                                // 判断resultStatus 为“9000”则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    if (null != callback)
                                        callback.onSuccess(alipayResult);
                                    
                                } else {
                                    // “8000”代表支付结果还在等待确认
                                    if (TextUtils.equals(resultStatus, "8000")) {
                                        if (null != callback)
                                            callback.onPending(alipayResult);
                                    } else {
                                        // 其他值判断为支付失败
                                        if (null != callback)
                                            callback.onFailure(alipayResult);
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // Runs after any message, so the loop stops after the first one is
                        // handled.
                        getLooper().quit();
                    }
                };

                // Blocks this thread until the payment flow returns its result string.
                String result = new PayTask(act).pay(orderInfo);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
                
                // Dispatches the single message. The handler quits the loop after handling it, so
                // the thread ends after the callback.
                Looper.loop();
            }
        };

        // 在子线程中发起支付
        Thread t = new Thread(payRunnable);
        t.start();
    }

}
