/*
 * Loads one offline order when the fragment initialises and hands it to the subclass through
 * onSrvGetOrderDetail. The order id must be set with setOrderId before initData runs, because
 * initData reads it once and passes it straight to the request.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;

import java.util.List;

public abstract class BaseSrvOfflineOrderDetailFragment extends RootFragment {

    private Long mOrderId;

    @Override
    protected void initData() {
        sendRequest(mNetClient.getCouponApi().getOfflineOrderDetail(mOrderId, new ApiProvider.TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>>() {
            @Override
            public void onTriple(CouponEntity couponEntity, MerchantEntity merchantEntity, List<CouponEntity> couponEntities) {
                // The third value of the response is not forwarded; the hook always receives null
                // for its price list.
                onSrvGetOrderDetail(couponEntity, merchantEntity, null);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取订单详情失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    protected abstract void onSrvGetOrderDetail(CouponEntity couponEntity, MerchantEntity merchantEntity, List<PriceEntity> priceEntities);

    public void setOrderId(Long orderId) {
        this.mOrderId = orderId;
    }
}
