/*
 * Starts a cash recharge through Alipay or WeChat and, once payment is reported, queries the
 * server for the result and opens the recharge details screen. requestRemotePaly creates the
 * order, then either treats it as already paid or hands the returned signature to the matching
 * payment SDK. Alipay success comes back through its callback, while WeChat success arrives as a
 * broadcast caught by the receiver registered in onViewCreated; both end in onPaySuccess.
 * onPaySuccess needs mHandler, so it only works after onViewCreated, and it queries the static id
 * of the last created order.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.shop.api.response.StatusResponse;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi;
import com.teldabex.app.libbusiness.common.pay.alipay.AlipayCallback;
import com.teldabex.app.libbusiness.common.pay.alipay.AlipayHelper;
import com.teldabex.app.libbusiness.common.pay.alipay.AlipayResult;
import com.teldabex.app.libbusiness.common.pay.weichat.simcpux.WeChatConfig;
import com.teldabex.app.libbusiness.common.pay.weichat.simcpux.WeChatPay;
import com.teldabex.app.libbusiness.common.pojo.index.PayResponseEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 现金充值基类
 */
public abstract class BaseMyCouldCzFragment extends RootFragment {

    private Handler mHandler;
    private Timer mTimer;
    /**
     * Static, so every instance shares one order id; onPaySuccess always queries the most recently
     * created order.
     */
    private static long id;
    private PayAddMoneyReceiver mPayAddMoneyBroadcastReceiver = new PayAddMoneyReceiver();
    /**
     * Static channel string sent to createRecharge; a channel other than alipay or wx leaves the
     * value from the previous call in place.
     */
    private static String payMethod = null;

    /**
     * requestDone runs at the end of onValue whichever branch is taken, so loading ends once an
     * SDK is launched rather than when the user finishes paying.
     */
    protected void requestRemotePaly(BusinessApi.PayApi.PayChannel payChannel, BigDecimal amount) {
        if (payChannel == BusinessApi.PayApi.PayChannel.alipay) {
            payMethod = "alipay_app";
        } else if (payChannel == BusinessApi.PayApi.PayChannel.wx) {
            payMethod = "wx_app";
        }
        sendRequest(mNetClient.getCouponApi().createRecharge(amount, payMethod, new ApiProvider.ValueCallback<PayResponseEntity>() {
            @Override
            public void onError(String code, String message) {
                showToast(message);
                requestDone();
            }

            @Override
            public void onValue(PayResponseEntity value) {
                id = value.id;
                // An order the server already reports as paid skips the SDK and goes straight to
                // the result query.
                if (value.isPayCompleted) {
                    onPaySuccess();
                } else if (value.paymentMethod == BusinessApi.PayApi.PayChannel.alipay && null != value.paySignature) {
                    startAliPay(value.paySignature, new AlipayCallback() {
                        @Override
                        public void onSuccess(AlipayResult result) {
                            onPaySuccess();
                        }

                        @Override
                        public void onFailure(AlipayResult result) {
                            showToast("支付失败" + result.getMessage());
                        }

                        @Override
                        public void onPending(AlipayResult result) {
                            showToast("等待确认");
                        }
                    });
                } else if (value.paymentMethod == BusinessApi.PayApi.PayChannel.wx && null != value.paySignature) {
                    // The WeChat result is not delivered here; PayAddMoneyReceiver calls
                    // onPaySuccess when the wx pay broadcast arrives.
                    startWxPay(value.wxPay.appId, value.wxPay.partnerId, value.wxPay.prepayId, value.wxPay.nonceStr, value.wxPay.timeStamp, value.wxPay.packageValue, value.paySignature);
                }
                requestDone();
            }
        }));
    }

    /**
     * Schedules one result query 100 ms later on a daemon timer; cancelling any earlier timer
     * first means repeated success signals replace the pending query instead of stacking.
     */
    private void onPaySuccess() {
        TimerTask task = new TimerTask() {
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            public void run() {
                // The timer task runs on its own thread, so the work is posted to the main looper,
                // where the request and toasts run.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // only the first tick queries the recharge result
                        if (!started.getAndSet(true)) {
                            sendRequest(mNetClient.getCouponApi().queryRechargeStatus(id, new ApiProvider.ValueCallback<StatusResponse>() {
                                @Override
                                public void onError(String code, String message) {
                                    requestDone();
                                }

                                @Override
                                public void onValue(StatusResponse value) {
                                    if (value.isSuccess()) {
                                        SimpleDateFormat df = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
                                        String addTime = "";
                                        // A formatting error is swallowed and leaves addTime as an
                                        // empty string, which is still passed to the details
                                        // screen.
                                        try {
                                            addTime = df.format(value.getAddTime());
                                        } catch (Exception e) {

                                        }
                                        RouterProvider.getCouponApi().showRechargeDetails(value.getPayMethod(), value.getMoney(), addTime, getActivity());
                                    } else {
                                        showToast("支付失败.");
                                    }
                                    requestDone();
                                }
                            }));
                        }
                    }
                });
            }
        };
        cancelTimer();
        mTimer = new Timer(true);
        mTimer.schedule(task, 100);
    }

    private void startAliPay(String data, AlipayCallback callback) {
        AlipayHelper.pay2(getActivity(), data, callback);
    }

    private void startWxPay(String appId, String partnerId, String prepayId,
                            String nonceStr, String timeStamp, String packageValue,
                            String sign) {
        // The static WeChatConfig.appId is overwritten with the server-supplied id before the SDK
        // is called.
        WeChatConfig.appId = appId;
        WeChatPay.pay(getActivity(), appId, partnerId, prepayId, nonceStr,
                packageValue, sign, timeStamp);
    }

    @Override
    protected void initData() {
    }

    private void cancelTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        // Pairs with the registerReceiver call in onViewCreated, so the receiver lives from view
        // creation to fragment destruction.
        getActivity().unregisterReceiver(mPayAddMoneyBroadcastReceiver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onPaySuccess posts to this handler, so a payment signal needs the view to have been
        // created first.
        mHandler = new Handler(Looper.getMainLooper());
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_wx_pay_broadcast");
        getActivity().registerReceiver(mPayAddMoneyBroadcastReceiver, filter);
    }

    /**
     * Any broadcast with the wx pay action counts as a successful payment; the intent's contents
     * are not read.
     */
    class PayAddMoneyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onPaySuccess();
        }
    }

}
