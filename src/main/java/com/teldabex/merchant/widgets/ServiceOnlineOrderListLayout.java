/*
 * Displays one online service order row. Each constructor chains to the three-argument one, which
 * inflates the layout and caches the seven text views by id. setOrderInfo then fills them,
 * wrapping most values in string resources so the labels around each value come from resources.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldabex.merchant.R;

/**
 * 线上服务订单列表
 */
public class ServiceOnlineOrderListLayout extends FrameLayout {
    private TextView orderNumberView;
    private TextView titleView;
    private TextView countView;
    private TextView namePhoneView;
    private TextView timeView;
    private TextView statusView;
    private TextView moneyView;

    public ServiceOnlineOrderListLayout(Context context) {
        this(context, null, 0);
    }

    public ServiceOnlineOrderListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceOnlineOrderListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_service_online_order_list_widget, this);
        // Binding happens right after inflating, so setOrderInfo can be called on a view created
        // either in code or from XML.
        bindViews(this);
    }

    private void bindViews(View rootView) {
        orderNumberView = (TextView) rootView.findViewById(R.id.tv_order_number);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        countView = (TextView) rootView.findViewById(R.id.tv_count);
        namePhoneView = (TextView) rootView.findViewById(R.id.tv_name_phone);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        statusView = (TextView) rootView.findViewById(R.id.tv_status);
        moneyView = (TextView) rootView.findViewById(R.id.tv_money);
    }

    /**
     * Title and count are shown exactly as passed. The other values go through format strings, so
     * each string resource decides the text around its value.
     */
    public void setOrderInfo(String orderNumberText, String titleText, String countText, String nameText, String phoneText
            , String moneyText, String timeText, String statusText) {
        orderNumberView.setText(getContext().getString(R.string.order_manager_order_number, orderNumberText));
        titleView.setText(titleText);
        countView.setText(countText);
        // Name and phone share the two-argument order_manager_order_user_name_phone format and end
        // up in one view.
        namePhoneView.setText(getContext().getString(R.string.order_manager_order_user_name_phone, nameText, phoneText));
        // Money, time and status use the order_manager_* formats that
        // ServiceOnlineOrderRefundLayout also applies to the same kinds of values.
        moneyView.setText(getContext().getString(R.string.order_manager_order_money, moneyText));
        timeView.setText(getContext().getString(R.string.order_manager_order_time, timeText));
        statusView.setText(getContext().getString(R.string.order_manager_order_status, statusText));
    }
}
