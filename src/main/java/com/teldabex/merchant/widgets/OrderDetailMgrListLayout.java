/*
 * Shows one order row: number, title, customer, amount and time, plus an icon chosen from the
 * title. The constructor calls the overridable inflateLayout first and then binds children by id
 * from whatever was inflated. A subclass can therefore swap the layout and still use
 * setOrderDetail unchanged.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.merchant.R;

public class OrderDetailMgrListLayout extends FrameLayout {
    private TextView orderNumberView;
    private TextView titleView;
    private TextView namePhoneView;
    private TextView timeView;
    private TextView moneyView;
    private ImageView iconView;

    public OrderDetailMgrListLayout(Context context) {
        this(context, null, 0);
    }

    public OrderDetailMgrListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailMgrListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the constructor, so an override executes before the subclass's own field
        // initialisers. It should rely only on its parameter.
        inflateLayout(context);
        bindViews(this);
    }

    private void bindViews(View rootView) {
        orderNumberView = (TextView) rootView.findViewById(R.id.tv_order_number);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        namePhoneView = (TextView) rootView.findViewById(R.id.tv_name_phone);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        moneyView = (TextView) rootView.findViewById(R.id.tv_money);
        iconView = (ImageView) rootView.findViewById(R.id.icon);
    }

    protected void inflateLayout(Context context) {
        inflate(context, R.layout.layout_order_detail_mgr_list, this);
    }

    public void setOrderDetail(String orderNumberText, String titleText, String discountMoneyText, String couponCountText
            , String nameAndPhoneText, String moneyText, String timeText, String discountDateText
    ) {
        orderNumberView.setText(getContext().getString(R.string.order_manager_order_number, orderNumberText));
        titleView.setText(titleText);
        // A title containing "优惠买单" gets the ticket icon; any other title gets the scan icon. A
        // null title throws a NullPointerException at contains.
        if (titleText.contains("优惠买单")) {
            iconView.setImageResource(R.drawable.icon_ticket);
        } else {
            iconView.setImageResource(R.drawable.icon_scan);
        }
        namePhoneView.setText(nameAndPhoneText);
        // The amount is formatted with withdraw_record_money, the same string resource
        // WithDrawalRecordLayout uses for its amount.
        moneyView.setText(getContext().getString(R.string.withdraw_record_money, moneyText));
        timeView.setText(getContext().getString(R.string.order_manager_order_time, timeText));
    }
}
