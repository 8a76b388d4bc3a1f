/*
 * Takes a POS payment. The service name is remembered, a POS order is created on the server, and
 * the Yfb plugin is launched with the returned pay data. When the plugin reports success, the
 * server is polled for the order's paid status on a timer until it confirms or errors. Timer ticks
 * run on a background thread and post each check to the main-thread handler, so initData must have
 * created mHandler before any payment starts. Recently used service names are kept as one
 * comma-separated preference string. They are read back in reverse order and handed to the
 * subclass.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pay.yfb.YfbPluginPay;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.data.preferencce.SharePreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseConsumePosFragment extends RootFragment {

    /**
     * Main-looper handler created in initData. Polling posts through it so requests and UI
     * callbacks run on the main thread.
     */
    private Handler mHandler;
    /**
     * Polling timer, or null when no polling is active.
     */
    private Timer mTimer;


    @Override
    protected void initData() {

        mHandler = new Handler(Looper.getMainLooper());

        initRecentlyServiceName();
    }

    private void initRecentlyServiceName() {
        List<String> names = new ArrayList<>();
        String nameString = SharePreference.getRecentlyServiceName(getActivity());
        if (!TextUtils.isEmpty(nameString)) {
            // Empty segments are skipped and the order is reversed. For example, "a,,b" splits
            // into ["a","","b"] and yields [b, a].
            String[] mNameString = nameString.split(",");
            if (null != mNameString) {
                for (int i = mNameString.length - 1; i >= 0; i--) {
                    if (!TextUtils.isEmpty(mNameString[i])) {
                        names.add(mNameString[i]);
                    }
                }
                // Reached only when the stored string is non-empty, so with nothing saved the
                // subclass hook is never called.
                onMcGetHotService(names);
            }
        }
    }


    protected void mcRequestPay(String serviceName, String subject, float amount) {
        // Saved before the order request, so the name is recorded even if order creation fails.
        SharePreference.saveToRecentlyServiceName(getActivity(), serviceName);

        sendRequest(mNetClient.getPaymentApi().paymentApi().createPosOrder(serviceName, subject, amount, new ApiProvider.PairCallback<Long, String>() {
            @Override
            public void onPair(final Long orderId, String data) {
                // Both the order id and a non-empty pay string are required. Otherwise no payment
                // is attempted.
                if (null != orderId && !TextUtils.isEmpty(data)) {


                    YfbPluginPay.startPay2(getActivity(), data, new YfbPluginPay.YfbPayCallback() {
                        @Override
                        public void onSuccess() {
                            checkOrderStatus(orderId);
                        }

                        @Override
                        public void onFail() {
                            showToast("支付失败，请重试");
                        }

                        @Override
                        public void onCancel() {
                            showToast("支付取消");
                            RouterProvider.getMerchantRouter().openMainActivity(getActivity());
                            finishActivityAttached();
                        }
                    });
                    // The loading state ends once the plugin is launched. Completion is tracked
                    // later by the polling request.
                    requestDone();
                } else {
                    showToast("下单失败:orderId 为空或者获取支付信息失败");
                    requestDone();
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取订单信息失败:" + errorMessage);
                requestDone();
            }
        }));
    }


    protected abstract void onMcGetHotService(List<String> hotServices);


    // Polls the payment status every 3 seconds; the flag keeps requests from overlapping.
    private void checkOrderStatus(final Long orderId) {
        // The started flag lives inside this task and belongs to one polling session.
        TimerTask task = new TimerTask() {
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            public void run() {
                // TimerTask.run executes on the timer thread, so the network request is posted to
                // the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is set before sending and cleared only in onValue. Ticks that
                        // arrive while a check is outstanding are skipped. After an error the flag
                        // stays set, but the timer is already cancelled.
                        if (!started.getAndSet(true)) {


                            sendRequest(mNetClient.getMerchantApi().checkPayStatus(orderId, new ApiProvider.ValueCallback<Boolean>() {
                                @Override
                                public void onValue(Boolean data) {
                                    // A false result leaves the timer running. The flag reset
                                    // below lets the next tick query again.
                                    if (data) {
                                        RouterProvider.getMerchantRouter().openMainActivity(getActivity());
                                        showToast("支付完成");
                                        finishActivityAttached();
                                        requestDone();
                                        cancelTimer();
                                    }
                                    started.set(false);
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage) {

                                    cancelTimer();
                                    showToast("查询状态失败:" + errorMessage);
                                    requestDone();
                                }
                            }), "等待确认订单");
                        }
                    }
                });
            }
        };
        // A daemon timer, so its thread does not keep the process alive.
        mTimer = new Timer(true);
        // The first check runs after 100 ms, then every 3000 ms: at 0.1 s, 3.1 s, 6.1 s and so on.
        mTimer.schedule(task, 100, 3000);
    }

    /**
     * Safe to call repeatedly, since the field is nulled after cancelling.
     */
    private void cancelTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so no new ticks are posted. Then runnables already queued
        // on the handler are dropped, so no status request starts after destroy.
        cancelTimer();
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
