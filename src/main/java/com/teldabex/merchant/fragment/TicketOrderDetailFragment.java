/*
 * Shows the details of one ticket order when the base class calls onMcGetOrderDetail. The coupon's
 * fields go into fixed text views, and the purchase code rows are rebuilt from the list each time,
 * with a divider between neighbouring rows.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseTicketOrderDetailFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.merchant.R;

import java.util.List;

public class TicketOrderDetailFragment extends BaseTicketOrderDetailFragment {

	private View rootView;

	@Override
	protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is kept because onMcGetOrderDetail looks up its text views later.
		rootView = inflater.inflate(R.layout.ticket_order_detail_fragment, container, false);
		return rootView;
	}

	@Override
	protected void initLayout(View view) {

	}

	@Override
	protected void onMcGetOrderDetail(CouponEntity couponEntity, List<Entity> purchases) {

		TextView orderCreationTime = (TextView) rootView.findViewById(R.id.order_creation_time);
		TextView periodOfValidity = (TextView) rootView.findViewById(R.id.period);
		TextView cashCoupon = (TextView) rootView.findViewById(R.id.cash_coupon);
		TextView price = (TextView) rootView.findViewById(R.id.price);
		TextView orderNumber = (TextView) rootView.findViewById(R.id.order_number);
		TextView orderDescription = (TextView) rootView.findViewById(R.id.order_description);
		TextView consumer = (TextView) rootView.findViewById(R.id.consumer);
		TextView mobilePhoneNumber = (TextView) rootView.findViewById(R.id.mobile_phone_number);

		orderCreationTime.setText(couponEntity.orderTime);
		periodOfValidity.setText(couponEntity.periodOfValidity);
		cashCoupon.setText(couponEntity.title);
		mobilePhoneNumber.setText(couponEntity.ownerMobile);
		orderDescription.setText(couponEntity.description);
		consumer.setText(couponEntity.ownerName);
		orderNumber.setText(couponEntity.orderNo);
		// The price is formatted through the price_format_no_sign string resource.
		price.setText(getString(R.string.price_format_no_sign, couponEntity.price));
		
		LinearLayout purchaseCodeContainer = (LinearLayout) rootView.findViewById(R.id.purchase_code_container);
		// Old rows are removed first, so a repeated call does not stack a second set.
		purchaseCodeContainer.removeAllViews();
		// With a null or empty list, the container stays empty.
		if(!ListUtils.isEmptyList(purchases)){
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// For example, three purchases add item, divider, item, divider, item, which gives
			// five children.
			for(int i = 0; i < purchases.size(); i++){
				purchaseCodeContainer.addView(createPurchaseCodeItemView(purchases.get(i)), params);
				// divider only between items
				if(i < purchases.size() - 1){
					purchaseCodeContainer.addView(getDivider(), params);
				}
			}
		}
	}
	
	private View getDivider(){
		return View.inflate(getActivity(), R.layout.layout_divider, null);
	}

	/**
	 * Each row shows the entity's description as its state and its title as the code.
	 */
	private View createPurchaseCodeItemView(Entity item) {
		View v = View.inflate(getActivity(), R.layout.purchase_code_item_view, null);
		TextView state = (TextView) v.findViewById(R.id.purchase_state);
		TextView code = (TextView) v.findViewById(R.id.purchase_code);
		state.setText(item.description);
		code.setText(item.title);
		return v;
	}
}
