/*
 * Serves BusinessApi with two fixed instances made once for each BusinessApiImpl: PayApiImpl for
 * shop and POS payments, and ArticleApiImpl for marketing. shopApi always returns null. PayApiImpl
 * turns each call into a shop API request built with getToken. It maps a successful answer into
 * the app's own types, and sends failures to the callback's onError.
 */
package com.teldabex.app.libbusiness.common.network.impl.business;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.api.request.OrderCartPayCall;
import com.shop.api.request.OrderCartPayRequest;
import com.shop.api.request.PaymentRequest;
import com.shop.api.request.PaymentTask;
import com.shop.api.response.OrderCartPayResult;
import com.shop.api.response.PayResultResponse;
import com.shop.model.WeiXinPayment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi;
import com.teldabex.app.libbusiness.common.network.endpoints.marketing.ArticleApiImpl;
import com.teldabex.app.libbusiness.common.pojo.index.PayResponseEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

/**
 * The payment and marketing calls; this server offers no shop calls.
 */
public class BusinessApiImpl implements BusinessApi {
    /**
     * Made once and returned on every paymentApi call, so all callers share the same instance.
     */
    private final PayApi payApi = new PayApiImpl();
    private final MarketingApi marketingApi = new ArticleApiImpl();

    @Override
    public PayApi paymentApi() {
        return payApi;
    }

    @Override
    public MarketingApi marketingApi() {
        return marketingApi;
    }

    @Override
    public ShopApi shopApi() {
        // Returns null every time, so any caller of shopApi has to handle null.
        return null;
    }

    static class PayApiImpl extends ApiProviderImpl.ConfigHolder implements PayApi {

        /**
         * Pays a shop order; the amount is the order's id, isAndroid pays from the balance and ip
         * carries the payment password.
         */
        @Override
        public Request createPayOrder(final PayChannel payType, PayScene scene, Long amount, boolean isAndroid, String ip,
                                      final ApiProvider.ValueCallback<PayResponseEntity> callback) {
            PaymentRequest request = new PaymentRequest(getToken());
            // Only wx maps to "wx_app"; every other PayChannel value is sent as "alipay_app".
            request.setPaymentType(payType == PayChannel.wx ? "wx_app" : "alipay_app");
            request.setMainOrderId(amount);
            request.setIsUserMoneyPaymet(isAndroid);
            request.setPaymetPassword(ip);
            // The scene is sent as its ordinal, for example 0 for PayScene's first constant.
            // Reordering the constants changes what the server receives.
            request.setType(scene.ordinal());
            return new PaymentTask(request, new Response.Listener<PayResultResponse>() {
                @Override
                public void onResponse(PayResultResponse response) {
                    if (isSuccess(response)) {
                        PayResponseEntity entity = new PayResponseEntity();
                        // DataConverter.toBoolean turns the server's complete-pay flag into
                        // isPayCompleted. The chosen channel and the signature are copied
                        // alongside it.
                        entity.isPayCompleted = DataConverter.toBoolean(response.getCompletePay());
                        entity.paymentMethod = payType;
                        entity.paySignature = response.getPaySignature();
                        WeiXinPayment wx = response.getWeixinPayment();
                        // With no WeChat payment in the answer, for example on the Alipay path,
                        // the wxPay fields keep whatever PayResponseEntity starts them with.
                        if (wx != null) {
                            entity.wxPay.appId = wx.getAppid();
                            entity.wxPay.nonceStr = wx.getNoncestr();
                            entity.wxPay.timeStamp = wx.getTimestamp();
                            entity.wxPay.packageValue = wx.getPackageName();
                            entity.wxPay.partnerId = wx.getPartnerid();
                            entity.wxPay.prepayId = wx.getPrepayid();
                            entity.wxPay.sign = wx.getSign();
                        }
                        callback.onValue(entity);
                    } else {
                        callback.onError(response.getErrorCode(), response.getErrorMessage());
                    }
                }
            }, createErrorListener());
        }

        /**
         * The card-swipe (POS) order: the service name, the customer's mobile and the amount; the
         * answer is the order id and the trade number the pay plugin takes.
         */
        @Override
        public Request createPosOrder(String billId, String name, float money, final ApiProvider.PairCallback<Long, String> callback) {
            OrderCartPayRequest request = new OrderCartPayRequest(getToken());
            // Arguments are taken in order: billId becomes the goods name and name becomes the
            // mobile.
            request.setGoodsName(billId);
            request.setMobile(name);
            // The float is widened to double, so 0.1f is sent as 0.10000000149011612 rather than
            // 0.1.
            request.setPrice((double) money);
            return new OrderCartPayCall(request, new Response.Listener<OrderCartPayResult>() {
                @Override
                public void onResponse(OrderCartPayResult response) {
                    if (isSuccess(response)) {
                        // The order id and trade number are passed on exactly as received.
                        callback.onPair(response.getOrderId(), response.getTradeSn());
                    } else {
                        callback.onError(response.getErrorCode(), response.getErrorMessage());
                    }
                }
            }, createErrorListener());
        }
    }
}
