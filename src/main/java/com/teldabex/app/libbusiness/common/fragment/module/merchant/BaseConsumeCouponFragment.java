/*
 * Looks up a coupon by its consume code and opens its detail screen, and separately fetches an
 * order's detail for the subclass to validate. Each network callback ends the pending request with
 * requestDone, on success and on error.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import android.text.TextUtils;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.util.List;

public abstract class BaseConsumeCouponFragment extends RootFragment {

    /**
     * Public and never read in this class. It is not passed to getOrder here, so callers supply
     * the order id explicitly.
     */
    public Long mOrderId;


    @Override
    protected void initData() {
    }

    protected void mcRequestConsume(String code) {

        // A null or empty code shows a toast and sends no request.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入正确消费码");
            return;
        }

        sendRequest(mNetClient.getMerchantApi().fetchCouponByCode(code, new ApiProvider.ValueCallback<CouponEntity>() {
            @Override
            public void onValue(CouponEntity data) {
                showToast("消费码存在，请按确认键.");
                // The fetched coupon goes to the detail screen. A failed lookup shows the server's
                // message verbatim.
                RouterProvider.getMerchantRouter().openCouponDetail(getActivity(), data);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast(errorMessage);
                requestDone();
            }
        }));
    }

    public void getOrder(Long orderId) {
        // The callback also delivers a MerchantEntity, but only the coupon and the product list
        // reach validateOrder.
        sendRequest(mNetClient.getMerchantApi().fetchOrderDetail(orderId, new ApiProvider.TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>>() {
            @Override
            public void onTriple(CouponEntity coupon, MerchantEntity merchant, List<CouponEntity> orderProducts) {
                validateOrder(coupon, orderProducts);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取订单详情失败:" + errorMessage);
                requestDone();
            }
        }));
    }


    /**
     * The subclass decides what to do with the fetched order. It is called on success only, before
     * requestDone.
     */
    protected abstract void validateOrder(CouponEntity coupon, List<CouponEntity> orderProducts);


}
