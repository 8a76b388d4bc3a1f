/*
 * Loads a coupon and its list of related entities for the order id set through setOrderId before
 * initData runs, and passes both to onMcGetOrderDetail. A missing or zero id, or a failed request,
 * shows a toast and closes the activity.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.List;

public abstract class BaseOrderDetailFragment extends RootFragment {

    /**
     * Boxed so that null means no id was set.
     */
    private Long mOrderId;

    @Override
    protected void initData() {
        // The null check comes first, so comparing the unboxed value with 0 cannot throw. Negative
        // ids pass this check.
        if (mOrderId != null && mOrderId != 0) {
            sendRequest(mNetClient.getMerchantApi().fetchCouponEntries(mOrderId, new ApiProvider.PairCallback<CouponEntity, List<Entity>>() {
                       @Override
                       public void onPair(CouponEntity couponEntity, List<Entity> supply) {
                          onMcGetOrderDetail(couponEntity, supply);
                          requestDone();
                       }

                       @Override
                       public void onError(String code, String message) {
                          showToast("获取订单券详情失败:" + message);
                          requestDone();
                          // The activity is closed only after the request has been ended.
                          finishActivityAttached();
                       }
                    }
            ));
        } else {
            showToast("订单id为空");
            finishActivityAttached();
        }
    }

    public void setOrderId(Long orderId) {
        this.mOrderId = orderId;
    }

    protected abstract void onMcGetOrderDetail(CouponEntity order, List<Entity> supply);
}
