/*
 * Loads one online service order by the id given to setOrderId and hands its coupon, merchant and
 * extra coupons to onSrvGetOrderDetail. setOrderId must run before initData, because the fetch
 * reads mOrderId directly. SubmitService sends a consume request for the entered user name and, on
 * success, returns to the main activity.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;

import java.util.List;

public abstract class BaseSrvOnlineOrderDetailsListItemFragment extends RootFragment {
    private Long mOrderId;
    private CouponEntity mCouponEntity;

    protected abstract void onSrvGetOrderDetail(CouponEntity item, MerchantEntity merchantEntity, List<CouponEntity> extraCoupons);

    @Override
    protected void initData() {
        // Both callbacks end with requestDone; on success this comes after the subclass has been
        // handed the data.
        sendRequest(mNetClient.getMerchantApi().fetchOrderDetail(mOrderId, new ApiProvider.TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>>() {
            @Override
            public void onTriple(CouponEntity item, MerchantEntity merchantEntity, List<CouponEntity> extraCoupons) {
                mCouponEntity = item;
                onSrvGetOrderDetail(item, merchantEntity, extraCoupons);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showToast("获取订单详情失败:" + errorMsg);
                requestDone();
            }
        }));
    }

    protected void SubmitService(String username) {
        // A null or empty name sends nothing and shows nothing.
        if (username != null && username.length() > 0) {
            sendRequest(mNetClient.getMerchantApi().submitService(username, new ApiProvider.ValueCallback<String>() {
                @Override
                public void onValue(String data) {
                    // The toast shows the string the server returned, not a fixed message.
                    // requestDone runs before leaving for the main activity.
                    showToast(data);
                    requestDone();
                    RouterProvider.getMerchantRouter().openMainActivity(getActivity());
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    showToast("消费失败:" + errorMsg);
                    requestDone();
                }
            }));
        }
    }

    public void setOrderId(Long id) {
        mOrderId = id;
    }

}
