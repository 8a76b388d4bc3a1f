/*
 * Declares the local-services side of the network layer: cities and areas, promotions and service
 * coupons, merchants, coupon orders, the pay password and mobile number, and cloud cash with
 * recharge and withdrawal. Each method takes a callback, returns a Volley Request and delivers its
 * result through the typed callback. Errors arrive through the inherited two-string onError.
 * Results with several parts use PairCallback or TripleCallback, so each part arrives as a
 * separate argument.
 */
package com.teldabex.app.libbusiness.common.network.api.service.coupon;

import com.android.volley.Request;
import com.shop.api.response.PayCompleteResponse;
import com.shop.api.response.StatusResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.PairCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.TripleCallback;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;
import com.teldabex.app.libbusiness.common.pojo.index.CloudPredepositCashEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PayResponseEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public interface CouponApi {
    public Request getCityAreas(ValueCallback<List<Entity>> callback);
    public Request queryMobile(ValueCallback<String> callback);
    public Request modifyPassword(String password, String code, ValueCallback<String> callback);
    public Request listPromotionServices(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    /**
     * areaId is a primitive long here, so it cannot be null, unlike the Long ids elsewhere.
     */
    public Request getServiceCoupons(long areaId, int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    /**
     * Each list element is an array of entities rather than a single entity.
     */
    public Request listAllCities(ValueCallback<List<Entity[]>> callback);
    public Request queryPasswordStatus(ValueCallback<String> callback);
    public Request queryCloudCash(ValueCallback<CloudPredepositCashEntity> callback);
    public Request getOnlineOrders(CouponStatus state, int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public Request verifyPassword(String payPwd, ValueCallback<String> callback);
    public Request fetchHotKeywords(ValueCallback<List<Entity>> callback);
    public Request queryCityId(String name, ValueCallback<Long> callback);
    /**
     * The triple delivers a Long, a String and a Float for the created order, in that order.
     */
    public Request submitOrder(Long couponId, int quantity, TripleCallback<Long,String,Float> callback);
    public Request listHotCities(ValueCallback<List<Entity>> callback);
    public Request getOfflineOrderDetail(Long orderId, TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>> callback);
    public Request queryRechargeStatus(Long rechargeId, ValueCallback<StatusResponse> callback);
    public Request getServiceDetail(Long serviceId, PairCallback<CouponEntity, MerchantEntity> callback);
    /**
     * The merchant arrives with two separate coupon lists.
     */
    public Request getMerchantDetail(Long merchantId, TripleCallback<MerchantEntity, List<CouponEntity>, List<CouponEntity>> callback);
    /**
     * The user id is passed in explicitly and is not read from the shared ApiProviderImpl state.
     */
    public Request saveWithdrawal(Long userId, CloudPredepositCashEntity cash, ValueCallback<PayCompleteResponse> callback);
    /**
     * Latitude and longitude are ints here while LocationInfo yields doubles, so the caller
     * chooses the conversion.
     */
    public Request getNearbyMerchants(Long merchantId, Long merchantCategoryId, int latitude, int longitude, int distance, int page, ValueCallback<List<MerchantEntity>> callback);
    public Request getMerchantsByKeyword(String keyword, Long merchantId, int latitude, int longitude, int quantity, int page, ValueCallback<List<MerchantEntity>> callback);
    /**
     * Amount is a BigDecimal so the value is not rounded the way a float would be; the pay channel
     * is a string.
     */
    public Request createRecharge(BigDecimal amount, String payChannel, ValueCallback<PayResponseEntity> callback);
    public Request listRecommendMerchants(int offset, int pageSize, ValueCallback<List<MerchantEntity>> callback);
    public Request listNearServices(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public Request getOfflineOrders(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);

    /**
     * getOnlineOrders filters by these constants.
     */
    public static enum CouponStatus {
        un_consume,un_payed,consumed,canceled,returned;

        /**
         * The five labels follow the constants' order, so getLabels().get(status.ordinal()) gives
         * a status's label. Reordering or adding a constant without changing this list breaks that
         * pairing.
         */
        public static List<String> getLabels() {
            ArrayList<String> roles = new ArrayList();
            roles.add("未消费");
            roles.add("待付款");
            roles.add("已完成");
            roles.add("已取消");
            roles.add("已退款");
            // A new list is built on each call, so a caller may change it without affecting other
            // callers.
            return roles;
        }
    }
}
