/*
 * Renders each refund row of the base list by naming the refund item layout and copying the row's
 * CouponEntity fields into its ServiceOnlineOrderRefundLayout.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseOrderRefundListFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.ServiceOnlineOrderRefundLayout;

public class OrderRefundListFragment extends BaseOrderRefundListFragment {



    @Override
    protected int getListItemLayoutResId() {
        return R.layout.layout_service_online_order_refund_item;
    }

    @Override
    protected void convertListItem(CachedViewHolder holder, int position, final CouponEntity couponEntity) {
        ServiceOnlineOrderRefundLayout onlineOrderRefundLayout = holder.findView(R.id.list_item);
        // The price is turned into text by string concatenation. The arguments go in the order
        // title, code, owner name, owner mobile, price, order time and status text.
        onlineOrderRefundLayout.setRefundInfo(couponEntity.title, couponEntity.couponCode, couponEntity.ownerName, couponEntity.ownerMobile, "" + couponEntity.price, couponEntity.orderTime, couponEntity.statusDes);
    }
}
