/*
 * Binds each scan-order row of the base list. The shared row layout holds a ticket variant and a
 * scan variant, and only the scan one is shown, filled from the CouponEntity. A tap on the row
 * asks the base class to submit a refund for that entity.
 */
package com.teldabex.merchant.fragment;

import android.view.View;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseScanOrderMgrListFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.OrderDetailMgrListLayout;

public class ScanOrderMgrListFragment extends BaseScanOrderMgrListFragment{
    @Override
    protected int getListItemLayoutResId() {
        return R.layout.layout_service_online_order_list_item;
    }

    @Override
    protected void convertListItem(CachedViewHolder holder, int position, final CouponEntity couponEntity) {
        // Visibility is set on every bind, so the row shows only the scan variant whatever state
        // its views held before.
        holder.findView(R.id.ticket_list_item).setVisibility(View.GONE);
        OrderDetailMgrListLayout orderDetailMgrListLayout = holder.findView(R.id.scan_list_item);
        orderDetailMgrListLayout.setVisibility(View.VISIBLE);

        // The third detail argument is always an empty string, and mobilePrice is passed as text.
        orderDetailMgrListLayout.setOrderDetail(couponEntity.orderNo,couponEntity.title,"",couponEntity.merchantName,couponEntity.ownerMobile,String.valueOf(couponEntity.mobilePrice),couponEntity.orderTime,couponEntity.statusDes);

        orderDetailMgrListLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // couponEntity is final, so each listener sends the entity of its own row.
                mcRequestSubmitRefund(couponEntity);
            }
        });

    }
}
