/*
 * Displays one refunded service order: title, revenue code, customer, amount, time and status.
 * Each constructor chains to the three-argument one, which inflates the refund layout and caches
 * the six text views by id. setRefundInfo fills every view on each call, so a reused row shows no
 * stale values.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldabex.merchant.R;

/**
 * 服务订单页面-退款订单
 */
public class ServiceOnlineOrderRefundLayout extends FrameLayout {
    private TextView revenueCodeView;
    private TextView namePhoneView;
    private TextView timeView;
    private TextView statusView;
    private TextView moneyView;
    private TextView titleView;

    public ServiceOnlineOrderRefundLayout(Context context) {
        this(context, null, 0);
    }

    public ServiceOnlineOrderRefundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceOnlineOrderRefundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_service_online_order_refund_widget, this);
        // Views are bound immediately after inflating, so setRefundInfo works however the view was
        // created.
        bindViews(this);
    }

    private void bindViews(View rootView) {
        revenueCodeView = (TextView) rootView.findViewById(R.id.tv_revenue_code);
        namePhoneView = (TextView) rootView.findViewById(R.id.tv_name_phone);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        statusView = (TextView) rootView.findViewById(R.id.tv_status);
        moneyView = (TextView) rootView.findViewById(R.id.tv_money);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
    }

    /**
     * Only the title is shown as passed. Every other value is wrapped in a string resource that
     * supplies its surrounding label.
     */
    public void setRefundInfo(String titleText,
                              String revenueCodeText,
                              String nameText,
                              String phoneText,
                              String moneyText,
                              String timeText,
                              String statusText) {

        titleView.setText(titleText);
        // The code uses the order_revenue_code format also used by RevenueSaleLayout, and here it
        // is always visible.
        revenueCodeView.setText(getContext().getString(R.string.order_revenue_code, revenueCodeText));
        // Name and phone go through one two-argument format and share a single view.
        namePhoneView.setText(getContext().getString(R.string.order_manager_order_user_name_phone, nameText, phoneText));
        moneyView.setText(getContext().getString(R.string.order_manager_order_money, moneyText));
        timeView.setText(getContext().getString(R.string.order_manager_order_time, timeText));
        statusView.setText(getContext().getString(R.string.order_manager_order_status, statusText));
    }
}
