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

/**
 * Coupon, predeposit, merchant and payment calls. Each returns the request handle as l, and
 * results come back through the callback.
 */
public interface CouponApi {
    public Request getCouponCategories(ValueCallback<List<Entity>> callback);
    public Request getCouponNotice(ValueCallback<String> callback);
    public Request redeemCoupon(String param1, String param2, ValueCallback<String> callback);
    public Request getCoupons(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public Request getCouponsByUser(long userId, int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public Request getCouponGroups(ValueCallback<List<Entity[]>> callback);
    public Request getCouponTips(ValueCallback<String> callback);
    public Request getPredeposit(ValueCallback<CloudPredepositCashEntity> callback);
    public Request getCouponsByState(CouponStatus state, int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public Request getCouponRules(String couponId, ValueCallback<String> callback);
    public Request getCouponBanners(ValueCallback<List<Entity>> callback);
    public Request getCouponId(String param, ValueCallback<Long> callback);
    /**
     * The callback gets three values, a Long, a String and a Float, in that order.
     */
    public Request claimCoupon(Long couponId, int quantity, TripleCallback<Long,String,Float> callback);
    public Request getCouponTypes(ValueCallback<List<Entity>> callback);
    public Request getCouponUsage(Long couponId, TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>> callback);
    public Request getCouponDetail(Long couponId, ValueCallback<StatusResponse> callback);
    public Request getCouponMerchant(Long couponId, PairCallback<CouponEntity, MerchantEntity> callback);
    public Request getMerchantCoupons(Long merchantId, TripleCallback<MerchantEntity, List<CouponEntity>, List<CouponEntity>> callback);
    public Request rechargePredeposit(Long couponId, CloudPredepositCashEntity cash, ValueCallback<PayCompleteResponse> callback);
    /**
     * Latitude and longitude are ints here, while LocationInfo supplies floats, so callers must
     * convert to whatever integer form the server expects.
     */
    public Request getNearbyMerchants(Long merchantId, Long merchantCategoryId, int latitude, int longitude, int distance, int page, ValueCallback<List<MerchantEntity>> callback);
    public Request getMerchantsByKeyword(String keyword, Long merchantId, int latitude, int longitude, int quantity, int page, ValueCallback<List<MerchantEntity>> callback);
    /**
     * Amount is a BigDecimal so the value is not rounded the way a float would be; the order id is
     * a string.
     */
    public Request createPayment(BigDecimal amount, String orderId, ValueCallback<PayResponseEntity> callback);
    public Request getMerchants(int offset, int pageSize, ValueCallback<List<MerchantEntity>> callback);
    public Request getExpiredCoupons(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);
    public Request getUsableCoupons(int offset, int pageSize, ValueCallback<List<CouponEntity>> callback);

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
