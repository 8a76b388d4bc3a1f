/*
 * Binds each coupon order in the base class's list into a ServiceOnlineOrderListLayout row,
 * passing its fields as text.
 */
package com.teldabex.merchant.fragment;

import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseTicketOrderMgrListFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.merchant.R;
import com.teldabex.merchant.widgets.ServiceOnlineOrderListLayout;

public class TicketOrderMgrListFragment extends BaseTicketOrderMgrListFragment{

	@Override
	protected int getListItemLayoutResId() {
		return R.layout.layout_service_online_order_list_item;
	}

	@Override
	protected void convertListItem(CachedViewHolder holder, final int position, final CouponEntity data) {
		ServiceOnlineOrderListLayout item = (ServiceOnlineOrderListLayout) holder.findView(R.id.ticket_list_item);
		// orderNo and mobilePrice become strings by concatenation with "", and count gets an "X"
		// prefix; for example, count 3 shows "X3".
		item.setOrderInfo(data.orderNo + "", data.title, "X" + data.count, data.ownerName, data.ownerMobile, "" + data.mobilePrice,
				data.getTime(), data.statusDes);
	}

}
