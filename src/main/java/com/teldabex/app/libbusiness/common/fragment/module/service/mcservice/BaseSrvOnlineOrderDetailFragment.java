/*
 * Loads one online order and passes the order, its merchant and the related coupon list to the
 * subclass hook. The id set with setOrderId, or by a subclass through the protected field, is read
 * once in initData, so it must be set before the fragment initialises. The order is fetched from
 * the merchant API, while the offline order detail uses the coupon API.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;

import java.util.List;

public abstract class BaseSrvOnlineOrderDetailFragment extends RootFragment {

    /**
     * Held per instance, so each fragment loads its own order in initData.
     */
    protected Long mOrderId;

    /**
     * Keeps the last loaded order; only the success callback assigns it, so it stays null until
     * then or after an error.
     */
    private CouponEntity mCouponEntity;

    @Override
    protected void initData() {
        sendRequest(mNetClient.getMerchantApi().fetchOrderDetail(mOrderId, new ApiProvider.TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>>() {
            @Override
            public void onTriple(CouponEntity couponEntity, MerchantEntity merchantEntity, List<CouponEntity> couponEntities) {
                mCouponEntity = couponEntity;
                onSrvGetOrderDetail(couponEntity, merchantEntity, couponEntities);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取订单详情失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    public void setOrderId(Long orderId) {
        this.mOrderId = orderId;
    }

    protected abstract void onSrvGetOrderDetail(CouponEntity couponEntity, MerchantEntity merchantEntity, List<CouponEntity> couponEntities);

}
