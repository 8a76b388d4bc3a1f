/*
 * Loads the coupon entries of one ticket order by the id set with setOrderId and passes the order
 * coupon and its entries to onMcGetOrderDetail. A missing id and a failed request both end with
 * finishActivityAttached, so the screen does not stay open without data.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.List;

public abstract class BaseTicketOrderDetailFragment extends RootFragment {
    private Long mOrderId;

    protected abstract void onMcGetOrderDetail(CouponEntity item, List<Entity> couponEntries);

    @Override
    protected void initData() {
        // No id counts as no order (null, 0, or the -1 the host reads for a route without one); the
        // activity is finished without a request.
        if (mOrderId != null && mOrderId > 0L) {
            sendRequest(mNetClient.getMerchantApi().fetchCouponEntries(mOrderId, new ApiProvider.PairCallback<CouponEntity, List<Entity>>() {
                @Override
                public void onPair(CouponEntity couponEntity, List<Entity> entities) {
                    onMcGetOrderDetail(couponEntity, entities);
                    requestDone();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    showToast("获取订单券详情失败:" + errorMsg);
                    requestDone();
                    // requestDone runs first, so the pending request is closed out before the
                    // activity is finished.
                    finishActivityAttached();
                }
            }));
        } else {
            showToast("订单id为空");
            finishActivityAttached();
        }
    }

    public void setOrderId(Long id) {
        mOrderId = id;
    }
}
