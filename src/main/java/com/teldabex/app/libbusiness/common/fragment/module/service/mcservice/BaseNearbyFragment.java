/*
 * Loads the coupon home page from three lists, each requested with the arguments 0 and 5, and
 * passes them to abstract hooks. Merchants and promotions are requested together on initData and
 * again on every onResume; nearby services are only fetched after merchants succeed, and a
 * successful promotion load requests merchants once more. Requests are sent with the extra false
 * argument, and each failure shows a toast and stops that branch of the chain.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;

import java.util.List;

/**
 * 优惠券首页 基类
 */
public abstract class BaseNearbyFragment extends RootFragment {

    @Override
    protected final void initData() {
        super.initData();
        getRecommendMerchants();
        getPromotionServices();
    }

    protected abstract void onSrvGetRecommendMerchants(List<MerchantEntity> merchants);

    protected abstract void onSrvGetRecommendServices(List<CouponEntity> recommendServices);

    protected abstract void onSrvGetNearServices(List<CouponEntity> nearService);

    /**
     * 获取推荐的店铺
     */
    public void getRecommendMerchants() {
        sendRequest(mNetClient.getCouponApi().listRecommendMerchants(0, 5, new ApiProvider.ValueCallback<List<MerchantEntity>>() {
            @Override
            public void onError(String code, String message) {
                showToast("获取推荐店铺失败:" + message);
                requestDone();
            }

            @Override
            public void onValue(List<MerchantEntity> value) {
                // The hook receives the list as returned, and nearby services are only requested
                // after this success.
                requestDone();
                onSrvGetRecommendMerchants(value);
                getNearServices();
            }
        }), false);
    }

    /**
     * 获取附近服务
     */
    private void getNearServices() {
        sendRequest(mNetClient.getCouponApi().listNearServices(0, 5, new ApiProvider.ValueCallback<List<CouponEntity>>() {
            @Override
            public void onError(String code, String message) {
                showToast("获取附近服务失败:" + message);
                requestDone();
            }

            @Override
            public void onValue(List<CouponEntity> value) {
                requestDone();
                onSrvGetNearServices(value);
            }
        }), false);
    }

    /**
     * 获取促销信息
     */
    public void getPromotionServices() {
        sendRequest(mNetClient.getCouponApi().listPromotionServices(0, 5, new ApiProvider.ValueCallback<List<CouponEntity>>() {
            @Override
            public void onError(String code, String message) {
                showToast("获取促销服务失败:" + message);
                requestDone();
            }

            @Override
            public void onValue(List<CouponEntity> value) {
                requestDone();
                onSrvGetRecommendServices(value);
                // After promotions load, merchants are fetched again, which in turn triggers
                // another nearby services request.
                getRecommendMerchants();
            }
        }), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any leftover loading state before both requests are sent again.
        requestDone();
        getRecommendMerchants();
        getPromotionServices();
    }
}
