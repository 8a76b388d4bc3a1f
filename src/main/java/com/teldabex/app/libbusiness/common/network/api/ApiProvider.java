package com.teldabex.app.libbusiness.common.network.api;

import com.teldabex.app.libbusiness.common.network.api.service.account.AccountApi;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi;
import com.teldabex.app.libbusiness.common.network.api.service.coupon.CouponApi;
import com.teldabex.app.libbusiness.common.network.api.post.PostApi;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi;
import com.teldabex.app.libbusiness.common.network.api.support.SupportApi;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;

/**
 * Entry point that hands out one client per service area and holds the shared credentials and
 * error listener those clients read.
 */
public interface ApiProvider {

    //设置错误
    void setErrorHandler(ErrorListener handler);

    //设置UserID
    void setUserId(Long userId);

    //设置Token
    void setToken(String token);

    //获取账户请求服务
    AccountApi getAccountApi();

    //获取商家请求服务
    MerchantApi getMerchantApi();

    //获取优惠请求服务
    CouponApi getCouponApi();

    //获取收银请求服务
    BusinessApi getPaymentApi();

    //获取用户信息请求服务
    PostApi getSessionApi();

    //获取商务请求服务
    CommerceApi getCommerceApi();

    //获取客服请求服务
    SupportApi getSupportApi();

    //错误监听器
    interface ErrorListener {
        void onError(String reason);

        void onTokenError(String reason);
    }

    interface StringPairCallback {
        void onError(String first, String second);
    }

    /**
     * Every typed callback also inherits onError with two strings, so an implementer has to
     * provide both that and the typed method.
     */
    interface ValueCallback<T> extends StringPairCallback {
        void onValue(T value);
    }

    /**
     * Implementations take both a result pair and the two-string error method from
     * StringPairCallback.
     */
    interface PairCallback<T, T1> extends StringPairCallback {
        void onPair(T value1, T1 value2);
    }

    interface TripleCallback<T, T1, T2> extends StringPairCallback {
        void onTriple(T value1, T1 value2, T2 value3);
    }
}
