/*
 * Holds the order form for one coupon: initData shows the coupon set through setCouponEntity, and
 * the subclass reports the chosen quantity and then asks to submit. The order is created on the
 * server from the coupon id and quantity, then the shop page opens with the returned order id,
 * number and price. The hosting activity is then finished.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;

public abstract class BaseSrvOrderFormFragment extends RootFragment {

    /**
     * Must be set before initData to be shown, and before mcSrvRequestSubmit, which reads its id
     * without a null check.
     */
    private CouponEntity mCouponEntity;

    /**
     * Quantity sent on submit; stays 1 unless the subclass reports another count.
     */
    private int mCount = 1;

    @Override
    protected void initData() {
        if (mCouponEntity != null) {
            onSrvGetOrderInfo(mCouponEntity);
        }
    }

    public void setCouponEntity(CouponEntity couponEntity) {
        this.mCouponEntity = couponEntity;
    }

    protected void mcSrvRequestCountSelected(int count) {
        this.mCount = count;
    }

    /**
     * The city id argument is not passed into the request; only the coupon id and mCount are sent.
     */
    protected void mcSrvRequestSubmit(int selectCityId) {
        sendRequest(mNetClient.getCouponApi().submitOrder(mCouponEntity.id, mCount, new ApiProvider.TripleCallback<Long, String, Float>() {
            @Override
            public void onTriple(Long orderId, String orderNo, Float price) {
                RouterProvider.getWalletApi().openShopPage(getActivity(), ShopRouter.ShopType.mc_service, orderId, orderNo, price);
                requestDone();
                // Finishing the host after opening the shop page means going back does not return
                // to the submitted form. On error the form stays open.
                finishActivityAttached();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("提交订单失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    protected abstract void onSrvGetOrderInfo(CouponEntity couponEntity);

}
