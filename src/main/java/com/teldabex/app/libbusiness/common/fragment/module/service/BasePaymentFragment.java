/*
 * Base for the payment screen of an order in one of three shop types (mall, mc_service,
 * integral_shop). setPayOrder or restored state supplies the order. onResume fetches the coin
 * balance, works out how much is still owed, and reports that and the password status to the
 * subclass. mallRequestPayment creates a pay order that is either already settled by coins or
 * continues through Alipay or WeChat Pay. A completed order, an Alipay success or the broadcast
 * receiver registered in onViewCreated starts onPaySuccess, which polls the order status on the
 * main thread until it is confirmed, a query fails, or the fragment detaches.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;
import com.teldabex.app.libbusiness.common.network.api.shop.integral.order.PayStatus;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi;
import com.teldabex.app.libbusiness.common.pay.alipay.AlipayCallback;
import com.teldabex.app.libbusiness.common.pay.alipay.AlipayHelper;
import com.teldabex.app.libbusiness.common.pay.alipay.AlipayResult;
import com.teldabex.app.libbusiness.common.pay.weichat.simcpux.WeChatConfig;
import com.teldabex.app.libbusiness.common.pay.weichat.simcpux.WeChatPay;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.ShoppingCartCountUpdater;
import com.teldabex.app.libbusiness.common.pojo.index.PayResponseEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;
import com.teldabex.app.libbusiness.data.db.mgr.UserDataMgr;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BasePaymentFragment extends BaseServiceFragment {
    private static final String TAG = "BasePaymentFragment";
    /**
     * Main-looper handler created in onViewCreated; timer ticks post to it so status requests and
     * UI work run on the main thread rather than the timer thread.
     */
    private Handler mHandler;
    /**
     * Polling timer started by onPaySuccess; it is null when no polling runs, and cancelTimer is
     * the only place that clears it.
     */
    private Timer mTimer;
    /**
     * Amount still owed after coins, set in onResume each time the balance is fetched; 0 when the
     * coin balance covers the order price.
     */
    private float mRmbPay;
    /**
     * Created with the fragment, registered in onViewCreated and unregistered in onDestroy.
     */
    private PayBroadcastReceiver mPayBroadcastReceiver = new PayBroadcastReceiver();
    /**
     * Order being paid, set by setPayOrder or rebuilt in onViewStateRestored; the payment and
     * polling paths read orderId from it without a null check, so it must be set before payment
     * starts.
     */
    private PayOrder mPayOrder;

    /**
     * A second call finds mTimer null and does nothing; it is called on confirmation, on query
     * error and from onDetach.
     */
    private void cancelTimer(){
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Polls the backend for the order's confirmed state: the first check runs 100 ms after the
     * call and then every 3000 ms. Each shop type has its own status endpoint and success rule. A
     * confirmed result opens the order page (mall and mc_service only), shows a toast, finishes
     * the activity and stops the timer.
     */
    private void onPaySuccess(){
        TimerTask task = new TimerTask() {

            // Stops requests from overlapping: a tick that finds a request outstanding does
            // nothing. For example, with a 7 s response, the ticks at 3.1 s and 6.1 s are skipped
            // instead of stacking calls. The flag is reset only when a status value arrives.
            AtomicBoolean requestPending = new AtomicBoolean(false);

            @Override
            public void run() {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // getAndSet marks the request pending and returns the old value in one
                        // step, so only a tick that sees false sends a request.
                        if (!requestPending.getAndSet(true)) {
                            if (mPageType == ShopRouter.ShopType.mall) {
                                sendRequest(mNetClient.getCommerceApi().getOrderApi().getOrderStatus(mPayOrder.orderId, new ApiProvider.ValueCallback<CommerceApi.OrderApi.OrderStatus>() {
                                    @Override
                                    public void onValue(CommerceApi.OrderApi.OrderStatus orderStatus) {
                                        // Only un_delivered counts as paid here; any other status
                                        // leaves the timer running for the next tick.
                                        if (orderStatus == CommerceApi.OrderApi.OrderStatus.un_delivered) {
                                            RouterProvider.getCouponApi().gotoTradeOrderFormDetailPage(getActivity(), mPayOrder.orderId);
                                            showToast("支付成功");
                                            finishActivityAttached();
                                            requestDone();
                                            cancelTimer();
                                        }
                                        // Also cleared for an unconfirmed status, so the next tick
                                        // can query again.
                                        requestPending.set(false);
                                    }

                                    @Override
                                    public void onError(String errorCode, String message) {
                                        // An error ends polling for good instead of retrying on
                                        // the next tick.
                                        cancelTimer();
                                        showToast("查询状态失败:" + message);
                                        requestDone();
                                    }
                                }), "等待确认订单");
                            } else if (mPageType == ShopRouter.ShopType.mc_service) {
                                sendRequest(mNetClient.getMerchantApi().checkPayStatus(mPayOrder.orderId, new ApiProvider.ValueCallback<Boolean>() {
                                    @Override
                                    public void onValue(Boolean flag) {
                                        // true is the only confirmation for mc_service; false
                                        // keeps polling.
                                        if (flag) {
                                            RouterProvider.getWalletApi().openOnlineOrder(getActivity(), mPayOrder.orderId);
                                            showToast("支付完成");
                                            finishActivityAttached();
                                            requestDone();
                                            cancelTimer();
                                        }
                                        requestPending.set(false);
                                    }

                                    @Override
                                    public void onError(String errorCode, String message) {
                                        cancelTimer();
                                        showToast("查询状态失败:" + message);
                                        requestDone();
                                    }
                                }), "等待确认订单");
                            } else if (mPageType == ShopRouter.ShopType.integral_shop) {
                                sendRequest(mNetClient.getAccountApi().fetchPayStatus(mPayOrder.orderId, new ApiProvider.ValueCallback<PayStatus>() {
                                    @Override
                                    public void onValue(PayStatus status) {
                                        // Code 20 is the only value treated as paid for
                                        // integral_shop; unlike the other types, no order page
                                        // opens and the activity just finishes.
                                        if (status.code == 20) {
                                            showToast("支付完成");
                                            finishActivityAttached();
                                            requestDone();
                                            cancelTimer();
                                        }
                                        requestPending.set(false);
                                    }

                                    @Override
                                    public void onError(String errorCode, String message) {
                                        cancelTimer();
                                        showToast("查询状态失败:" + message);
                                        requestDone();
                                    }
                                }), "等待确认订单");
                            }
                        }
                    }
                });
            }

        };

        // A daemon timer, so it does not by itself keep the process alive; each call to
        // onPaySuccess makes a fresh one.
        mTimer = new Timer(true);
        mTimer.schedule(task, 100, 3000);// 延时100ms，每隔3000ms执行一次task
    }

    /**
     * info is the signed order string from the server, passed unchanged to the Alipay helper along
     * with the result callback.
     */
    private void startAliPay(String info,AlipayCallback callback) {
        AlipayHelper.pay2(getActivity(),info,callback);
    }

    private void startWxPay(String appId,String partnerId,String prepayId,String packageInfo,String nonceStr,String timeStamp,String sign) {
        // The app id from the server response is stored in the static WeChatConfig.appId before
        // the payment is launched.
        WeChatConfig.appId = appId;
        // Arguments follow WeChatPay.pay's own order, which differs from this method's parameter
        // order (nonceStr before packageInfo, sign before timeStamp).
        WeChatPay.pay(getActivity(),appId,partnerId,prepayId,nonceStr,packageInfo,sign,timeStamp);

    }


    /**
     * Fetches the current coin balance from the marketing API and saves it through UserDataMgr, so
     * the stored balance reflects coins spent on a coin-settled order.
     */
    private void updateYunCoinToDb() {
        sendRequest(mNetClient.getPaymentApi().marketingApi().fetchRebate(new ApiProvider.ValueCallback<Float>() {
            @Override
            public void onError(String errorCode, String message) {
                showToast("更新云豆失败:" + message);
                requestDone();
            }

            @Override
            public void onValue(Float value) {
                UserDataMgr.saveUserYunCoin(value);
                requestDone();
            }

            }));
    }

    /**
     * Validates the choice and creates the pay order. A non-empty password means coins are used.
     * With coins, the none channel is allowed only when mRmbPay is not above 0; without coins, a
     * real channel is required. For example, with price 50 and balance 30, mRmbPay is 20, so a
     * password with none is rejected.
     */
    protected void mallRequestPayment(String password, final BusinessApi.PayApi.PayChannel payChannel) {
        boolean useCoin;
        if (TextUtils.isEmpty(password)) {
            useCoin = false;
        } else {
            useCoin = true;
        }
        if (useCoin) {
            // Float.compare is above 0 only for a strictly positive amount owed, so a balance that
            // exactly covers the price passes.
            if (Float.compare(mRmbPay, 0) > 0) {
                if (payChannel == BusinessApi.PayApi.PayChannel.none) {
                    showToast("云豆不足，请再选择其它支付方式");
                    return;
                }
            }
        } else {
            if (payChannel == BusinessApi.PayApi.PayChannel.none) {
                showToast("请选择支付方式");
                return;
            }
        }


        //创建订单
        BusinessApi.PayApi.PayScene payScene = BusinessApi.PayApi.PayScene.none;
        // Maps the page type to its pay scene; an unrecognised or null page type keeps
        // PayScene.none.
        if (mPageType == ShopRouter.ShopType.mall) {
            payScene = BusinessApi.PayApi.PayScene.mall;
        } else if (mPageType == ShopRouter.ShopType.mc_service) {
            payScene = BusinessApi.PayApi.PayScene.mc_service;
        } else if (mPageType == ShopRouter.ShopType.integral_shop) {
            payScene = BusinessApi.PayApi.PayScene.integral_shop;
        }
        sendRequest(mNetClient.getPaymentApi().paymentApi().createPayOrder(
                payChannel,
                payScene,
                mPayOrder.orderId,
                useCoin,
                password,
                new ApiProvider.ValueCallback<PayResponseEntity>() {

                    @Override
                    public void onError(String errorCode, String message) {
                        // This error code gets its own message about the missing coin password;
                        // the comparison uses the code exactly as written.
                        if ("payment_passwor_not_exist".equals(errorCode)) {
                            showToast("您还没有设置云豆密码");
                        } else {
                            showToast("支付失败:" + message);
                        }
                        requestDone();
                    }

                    @Override
                    public void onValue(PayResponseEntity info) {
                        // Coins settled the whole amount, so polling starts at once and the
                        // locally stored coin balance is refreshed.
                        if (info.isPayCompleted) {
                               onPaySuccess();

                            updateYunCoinToDb();
                        } else {
                            // A signature-less response, or a channel other than alipay or wx,
                            // starts nothing here; requestDone still runs below.
                            if (info.paymentMethod == BusinessApi.PayApi.PayChannel.alipay && info.paySignature != null) {
                                startAliPay(info.paySignature, new AlipayCallback() {
                                    @Override
                                    public void onSuccess(AlipayResult alipayResult) {
                                        onPaySuccess();
                                    }

                                    @Override
                                    public void onPending(AlipayResult alipayResult) {
                                        // Pending and failure only show a toast; polling starts
                                        // only on success.
                                        showToast("等待确认");
                                    }

                                    @Override
                                    public void onFailure(AlipayResult alipayResult) {
                                        showToast("支付失败" + alipayResult.getMessage());
                                    }
                                });
                            } else if (info.paymentMethod == BusinessApi.PayApi.PayChannel.wx && info.paySignature != null) {
                                // No callback is passed; the only path from here to onPaySuccess
                                // is PayBroadcastReceiver, registered for action_wx_pay_broadcast.
                                startWxPay(
                                        info.wxPay.appId,
                                        info.wxPay.partnerId,
                                        info.wxPay.prepayId,
                                        info.wxPay.packageValue,
                                        info.wxPay.nonceStr,
                                        info.wxPay.timeStamp,
                                        info.paySignature);
                            }
                        }
                        // Ends the create-order request in every success branch, including when
                        // polling has just started.
                        requestDone();
                    }

                }
        ));
    }

    /**
     * Always consumes the back press and asks for confirmation instead. On confirm with an order
     * set, it opens that order's page (mall or mc_service only) and finishes the activity. With no
     * order, the dialog just closes and the screen stays.
     */
    @Override
    public boolean onBackNavigate() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage("是否取消支付？");
        alert.setTitle("提示");
        alert.setPositiveButton("确认",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        dialog.dismiss();
                        if (mPayOrder != null) {
                            if (mPageType == ShopRouter.ShopType.mall) {
                                RouterProvider.getCouponApi().gotoTradeOrderFormDetailPage(getActivity(), mPayOrder.orderId);
                            } else if (mPageType == ShopRouter.ShopType.mc_service) {
                                RouterProvider.getWalletApi().openOnlineOrder(getActivity(), mPayOrder.orderId);
                            }
                            finishActivityAttached();
                        }
                    }
                });
        alert.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alert.create().show();
        return true;
    }

    /**
     * Receives the coins to spend and the amount still owed, both computed in onResume.
     */
    protected abstract void onMallGetYunCoinAndRmbCount(float yunCoin, float rmbCount);
    /**
     * Receives whether a coin password is set, plus any message from the server.
     */
    protected abstract void onHasSetPsd(boolean set, String errorMsg);
    /**
     * Called in onResume with the current order, before the balance request is sent.
     */
    protected abstract void onMallGetTradeOrderForm(PayOrder orderInfo);

    protected class PayOrder {
        public Long orderId;
        public String orderName;
        public float orderPrice;
    }

    /**
     * Replaces any earlier order; onResume only fetches the balance once an order is set here or
     * restored.
     */
    public void setPayOrder(Long orderId, String orderName, float price) {
        mPayOrder = new PayOrder();
        mPayOrder.orderId = orderId;
        mPayOrder.orderName = orderName;
        mPayOrder.orderPrice = price;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registerReceiver call in onViewCreated.
        getActivity().unregisterReceiver(mPayBroadcastReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops status polling once detached, so timer ticks no longer post work that calls
        // getActivity().
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an order or a network client, nothing is shown or fetched.
        if (mPayOrder != null && mNetClient!=null) {
            onMallGetTradeOrderForm(mPayOrder);
            sendRequest(mNetClient
                    .getPaymentApi()
                    .marketingApi()
                    .fetchRebateResult(new ApiProvider.TripleCallback<Float, Boolean, String>() {

                        @Override
                        public void onTriple(Float yunCoin, Boolean flag, String errorMsg) {
                            // For example, with price 50 a balance of 80 gives mRmbPay 0 and
                            // reports 50 coins, while a balance of 30 gives mRmbPay 20 and reports
                            // 30 coins with 20 owed.
                            if (yunCoin >= mPayOrder.orderPrice) {
                                mRmbPay = 0;
                                onMallGetYunCoinAndRmbCount(mPayOrder.orderPrice, 0);
                            } else {
                                mRmbPay = mPayOrder.orderPrice - yunCoin;
                                onMallGetYunCoinAndRmbCount(yunCoin, mRmbPay);
                            }
                            onHasSetPsd(DataConverter.toBoolean(flag), errorMsg);
                            requestDone();
                        }

                        @Override
                        public void onError(String errorCode, String message) {
                            showToast("获取云豆失败");
                            requestDone();
                        }

                    }), "正在获取数据");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPayOrder != null) {
            // These keys must match those read back in onViewStateRestored.
            outState.putLong("pay_order_id", mPayOrder.orderId);
            outState.putString("pay_order_name", mPayOrder.orderName);
            outState.putFloat("pay_order_price", mPayOrder.orderPrice);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Any non-null bundle rebuilds the order, even one saved without an order; the getters
        // then return their defaults of 0, null and 0.
        if (savedInstanceState != null) {
            mPayOrder = new PayOrder();
            mPayOrder.orderId = savedInstanceState.getLong("pay_order_id");
            mPayOrder.orderName = savedInstanceState.getString("pay_order_name");
            mPayOrder.orderPrice = savedInstanceState.getFloat("pay_order_price");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exists only once the view is created, so onPaySuccess depends on this having run.
        mHandler = new Handler(Looper.getMainLooper());

        IntentFilter filter = new IntentFilter();
        // Listens only for this action; each matching broadcast starts status polling.
        filter.addAction("action_wx_pay_broadcast");
        getActivity().registerReceiver(mPayBroadcastReceiver, filter);
        // Refreshes the shopping cart count for this fragment each time its view is created.
        ShoppingCartCountUpdater.updateShoppingCartCount(this);

    }

    /**
     * Any broadcast it receives is treated as payment success; the intent is not inspected.
     */
    class  PayBroadcastReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            onPaySuccess();
        }
    }
}
