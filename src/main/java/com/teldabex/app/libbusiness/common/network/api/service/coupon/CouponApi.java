package com.teldabex.app.libbusiness.common.network.api.service.coupon;

import com.a.a.l;
import com.shop.api.response.a;
import com.shop.api.response.h;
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

/**
 * Coupon, predeposit, merchant and payment calls. Each returns the request handle as l, and
 * results come back through the callback.
 */
public interface CouponApi {
    public l getCouponCategories(ValueCallback<List<Entity>> callback);
    public l getCouponNotice(ValueCallback<String> callback);
    public l redeemCoupon(String param1, String param2, ValueCallback<String> callback);
    public l getCoupons(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public l getCouponsByUser(long userId, int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public l getCouponGroups(ValueCallback<List<Entity[]>> callback);
    public l getCouponTips(ValueCallback<String> callback);
    public l getPredeposit(ValueCallback<CloudPredepositCashEntity> callback);
    public l getCouponsByState(CouponStatus state, int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public l getCouponRules(String couponId, ValueCallback<String> callback);
    public l getCouponBanners(ValueCallback<List<Entity>> callback);
    public l getCouponId(String param, ValueCallback<Long> callback);
    /**
     * The callback gets three values, a Long, a String and a Float, in that order.
     */
    public l claimCoupon(Long couponId, int quantity, TripleCallback<Long,String,Float> callback);
    public l getCouponTypes(ValueCallback<List<Entity>> callback);
    public l getCouponUsage(Long couponId, TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>> callback);
    public l getCouponDetail(Long couponId, ValueCallback<h> callback);
    public l getCouponMerchant(Long couponId, PairCallback<CouponEntity, MerchantEntity> callback);
    public l getMerchantCoupons(Long merchantId, TripleCallback<MerchantEntity, List<CouponEntity>, List<CouponEntity>> callback);
    public l rechargePredeposit(Long couponId, CloudPredepositCashEntity cash, ValueCallback<a> callback);
    /**
     * Latitude and longitude are ints here, while LocationInfo supplies floats, so callers must
     * convert to whatever integer form the server expects.
     */
    public l getNearbyMerchants(Long merchantId, Long merchantCategoryId, int latitude, int longitude, int distance, int page, ValueCallback<List<MerchantEntity>> callback);
    public l getMerchantsByKeyword(String keyword, Long merchantId, int latitude, int longitude, int quantity, int page, ValueCallback<List<MerchantEntity>> callback);
    /**
     * Amount is a BigDecimal so the value is not rounded the way a float would be; the order id is
     * a string.
     */
    public l createPayment(BigDecimal amount, String orderId, ValueCallback<PayResponseEntity> callback);
    public l getMerchants(int offset, int pageSize, ValueCallback<List<MerchantEntity>> callback);
    public l getExpiredCoupons(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public l getUsableCoupons(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);

    public static enum CouponStatus {
        /**
         * getLabels depends on this declaration order; adding or reordering constants means
         * changing getLabels to match.
         */
        un_consume,un_payed,consumed,canceled,returned;

        /**
         * Returns a new list on each call with one display label per constant, in ordinal order,
         * so labels.get(status.ordinal()) gives the label for a status.
         */
        public static List<String> getLabels() {
            ArrayList<String> roles = new ArrayList();
            roles.add("未消费");
            roles.add("待付款");
            roles.add("已完成");
            roles.add("已取消");
            roles.add("已退款");
            return roles;
        }
    }
}
