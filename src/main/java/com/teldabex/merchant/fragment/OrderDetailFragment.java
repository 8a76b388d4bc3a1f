/*
 * Fills the order detail screen from the CouponEntity delivered to onMcGetOrderDetail: title,
 * order number, pay time, payment mark, phone number and amount. The icon above the title is
 * chosen by whether the title contains a fixed marker text. Two helpers inflate a purchase-code
 * row from an Entity and a divider view. Views are looked up in the rootView saved by getLayout,
 * so getLayout must run before the data arrives.
 */
package com.teldabex.merchant.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseOrderDetailFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.merchant.R;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailFragment extends BaseOrderDetailFragment {


    private View rootView;
    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView= inflater.inflate(R.layout.order_detail_fragment, container, false);
        return rootView;
    }

    @Override
    protected void initLayout(View rootView) {

    }

    @Override
    protected void onMcGetOrderDetail(CouponEntity coupon, List<Entity> purchaseCodeList) {
    TextView title=(TextView)rootView.findViewById(R.id.title);
    TextView orderNumber=(TextView)rootView.findViewById(R.id.orderNumber);
    TextView payTime=(TextView)rootView.findViewById(R.id.payTime);
    TextView payType=(TextView)rootView.findViewById(R.id.payType);
    TextView payMode=(TextView)rootView.findViewById(R.id.payMode);
    TextView phoneNumber=(TextView)rootView.findViewById(R.id.phoneNumber);
    TextView xiaofeijine=(TextView)rootView.findViewById(R.id.xiaofeijine);

        payTime.setText(coupon.orderTime);
        // An empty payment mark shows fixed placeholder text instead of a blank.
        payMode.setText(TextUtils.isEmpty(coupon.paymentMark)?"无": coupon.paymentMark);
        // The payType field shows the coupon title, the same text as the title view.
        payType.setText(coupon.title);
        phoneNumber.setText(coupon.ownerMobile);

        orderNumber.setText(coupon.orderNo);
        title.setText(coupon.title);
        // The relative variant places the drawable in the top slot (second argument). The choice
        // depends only on a substring of the title, so a null title would throw here.
        if (coupon.title.contains("优惠买单")) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_ticket, 0, 0);
        } else {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_scan, 0, 0);
        }
        // The amount is formatted through a string resource, so its pattern lives in resources
        // rather than in code.
        xiaofeijine.setText(getString(R.string.price_format_no_sign, coupon.price));

    }

    /**
     * Builds one row, putting the entity's description in the state field and its title in the
     * code field.
     */
    private View createPurchaseCodeItemView(Entity purchaseCode) {
        View item = View.inflate(getActivity(), R.layout.purchase_code_item_view, null);
        ((TextView) item.findViewById(R.id.purchase_state)).setText(purchaseCode.description);
        ((TextView) item.findViewById(R.id.purchase_code)).setText(purchaseCode.title);
        return item;
    }

    private View getDivider() {
        // Each call inflates a new divider view, so it can be added once to a container.
        return View.inflate(getActivity(), R.layout.layout_divider, null);
    }

}
