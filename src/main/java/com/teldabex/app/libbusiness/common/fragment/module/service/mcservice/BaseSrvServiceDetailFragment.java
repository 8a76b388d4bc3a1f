/*
 * Loads one service's detail and a short list of coupons for an area, then hands each result to
 * the abstract hooks a subclass implements. Callers set the coupon id and area id through the
 * setters before initData runs. initData sends nothing unless the coupon id is set and positive,
 * and then it sends two independent requests. The detail request returns a coupon and merchant
 * pair. On a non-null coupon it caches the coupon and calls the detail, merchant and favorite
 * hooks in that order. The second request feeds onSrvGetServiceCoupons, and every success or error
 * path ends with one requestDone call.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.data.db.mgr.FavoriteMgr;

import java.util.List;

public abstract class BaseSrvServiceDetailFragment extends RootFragment {
    /**
     * Holds the coupon from the most recent detail response; it is written only when that
     * response's first element is non-null.
     */
    private CouponEntity mCouponEntity;
    private Long mCouponId;
    private Long areaid;

    public BaseSrvServiceDetailFragment() {
    }

    public Long getAreaid() {
        return this.areaid;
    }

    protected void initData() {
        // Both requests sit behind this guard, so a null, zero or negative coupon id leaves the
        // screen without data and with no error toast.
        if (this.mCouponId != null && this.mCouponId.longValue() > 0L) {
            this.sendRequest(this.mNetClient.getCouponApi().getServiceDetail(this.mCouponId, new ApiProvider.PairCallback<CouponEntity, MerchantEntity>() {
                public void onPair(CouponEntity first, MerchantEntity twice) {
                    if (first != null) {
                        BaseSrvServiceDetailFragment.this.mCouponEntity = first;
                        BaseSrvServiceDetailFragment.this.onSrvGetServiceDetail(first);
                        // The merchant half of the pair is passed on unchecked, so
                        // onSrvGetMerchantInfo can receive null even when the coupon is present.
                        BaseSrvServiceDetailFragment.this.onSrvGetMerchantInfo(twice);
                        // The favorite lookup uses the id from the returned coupon, not mCouponId,
                        // and checks it against the local favorites of the service type.
                        BaseSrvServiceDetailFragment.this.onSrvGetIsFavorite(FavoriteMgr.isExist(first.id, FavoriteMgr.Type.type_service));
                    } else {
                        BaseSrvServiceDetailFragment.this.showToast("获取服务详情失败");
                    }

                    // Runs after both the success and the empty-result branch, so each detail
                    // request is closed exactly once.
                    BaseSrvServiceDetailFragment.this.requestDone();
                }

                public void onError(String error, String msg) {
                    BaseSrvServiceDetailFragment.this.showToast("获取服务详情失败:" + msg);
                    BaseSrvServiceDetailFragment.this.requestDone();
                }
            }));
            // areaid is unboxed here, so setAreaid must have been given a non-null value before
            // initData. The list is requested with the fixed arguments 0 and 5.
            this.sendRequest(this.mNetClient.getCouponApi().getServiceCoupons(this.areaid.longValue(), 0, 5, new ApiProvider.ValueCallback<List<CouponEntity>>() {
                public void onError(String error, String msg) {
                    BaseSrvServiceDetailFragment.this.showToast("获取猜你喜欢列表失败:" + msg);
                    BaseSrvServiceDetailFragment.this.requestDone();
                }

                public void onValue(List<CouponEntity> results) {
                    BaseSrvServiceDetailFragment.this.onSrvGetServiceCoupons(results);
                    BaseSrvServiceDetailFragment.this.requestDone();
                }
            }), false);
        }

    }

    protected abstract void onSrvGetServiceCoupons(List<CouponEntity> coupons);

    protected abstract void onSrvGetServiceDetail(CouponEntity coupon);

    protected abstract void onSrvGetMerchantInfo(MerchantEntity merchant);

    protected abstract void onSrvGetIsFavorite(boolean isFavorite);

    public void setAreaid(Long areaid) {
        this.areaid = areaid;
    }

    public void setCouponId(Long couponId) {
        this.mCouponId = couponId;
    }
}
