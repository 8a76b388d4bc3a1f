/*
 * Shows an order awaiting write-off, with a confirm button. A click on it is handed to an
 * OnCouponActionListener together with the coupon field. The view registers itself as the button's
 * click listener while binding its children.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.merchant.R;

/**
 * 待核销订单
 */
public class ServiceOfflineOrderListLayout extends FrameLayout implements View.OnClickListener {
    private TextView orderNumberView;
    private TextView titleView;
    private TextView namePhoneView;
    private TextView timeView;
    private TextView statusView;
    private TextView moneyView;
    private Button confirmButton;

    /**
     * Both fields are read at click time, so the listener receives whatever coupon the field holds
     * then, which may be null.
     */
    private OnCouponActionListener listener;
    private CouponEntity coupon;

    public ServiceOfflineOrderListLayout(Context context) {
        this(context, null, 0);
    }

    public ServiceOfflineOrderListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceOfflineOrderListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_service_offline_order_list_widget, this);
        bindViews(this);
    }

    private void bindViews(View rootView) {
        orderNumberView = (TextView) rootView.findViewById(R.id.tv_order_number);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        namePhoneView = (TextView) rootView.findViewById(R.id.tv_name_phone);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        statusView = (TextView) rootView.findViewById(R.id.tv_status);
        moneyView = (TextView) rootView.findViewById(R.id.tv_money);
        confirmButton = (Button) rootView.findViewById(R.id.btn);
        // Registering here means the button responds as soon as the constructor returns.
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the button with id btn is handled; clicks from any other id fall to default and do
        // nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.btn:
                // With no listener set, a click is ignored.
                if (listener != null) {
                    listener.onCouponAction(coupon);
                }
                break;
        }
    }

    /**
     * Implemented by the caller to act on the coupon of the tapped row.
     */
    public interface OnCouponActionListener {
        void onCouponAction(CouponEntity coupon);
    }
}
