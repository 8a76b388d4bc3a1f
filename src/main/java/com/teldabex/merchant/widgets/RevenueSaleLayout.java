/*
 * Shows one revenue or write-off entry: customer, amount, code, time and a central type label. The
 * label's look depends on the GainKind. setRevenueInfo fills every text, then switches the center
 * icon, the center background and the code line's visibility between scan_gain and every other
 * kind.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.app.libbusiness.common.network.api.merchant.GainCategory.GainKind;
import com.teldabex.merchant.R;

/**
 * 营收\核销编码
 */
public class RevenueSaleLayout extends FrameLayout {
    private TextView namePhoneView;
    private TextView moneyView;
    private TextView revenueCodeView;
    private TextView timeView;
    private TextView centerTextView;
    private View centerLayoutView;
    private ImageView centerIconView;

    public RevenueSaleLayout(Context context) {
        this(context, null, 0);
    }

    public RevenueSaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevenueSaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views are bound here right after inflating, so the setters work whether this view is
        // created in code or from XML.
        inflate(context, R.layout.layout_order_revenue_or_sale_widget, this);
        bindViews(this);
    }

    private void bindViews(View rootView) {
        namePhoneView = (TextView) rootView.findViewById(R.id.tv_name_phone);
        moneyView = (TextView) rootView.findViewById(R.id.tv_money);
        revenueCodeView = (TextView) rootView.findViewById(R.id.tv_revenue_code);
        timeView = (TextView) rootView.findViewById(R.id.tv_time);
        centerTextView = (TextView) rootView.findViewById(R.id.tv_center);
        centerLayoutView = rootView.findViewById(R.id.ll_center);
        centerIconView = (ImageView) rootView.findViewById(R.id.iv_center);
    }

    public void setRevenueInfo(GainKind gainKind
            , String typeText
            , String nameText
            , String phoneText
            , String moneyText
            , String revenueCodeText
            , String dateText) {

        // Name and phone are merged through one two-argument format string and shown in a single
        // view.
        String nameAndPhoneText = getContext().getString(R.string.order_manager_order_user_name_phone, nameText, phoneText);
        namePhoneView.setText(nameAndPhoneText);

        moneyView.setText(moneyText);
        // The code text is set even when the line is hidden below, so a reused view switched back
        // to a visible kind shows current data.
        revenueCodeView.setText(getContext().getString(R.string.order_revenue_code, revenueCodeText));
        timeView.setText(getContext().getString(R.string.order_manager_order_time, dateText));
        centerTextView.setText(typeText);

        // scan_gain gets an image background and a hidden revenue code line. Any other kind gets a
        // solid color and a visible code line, and so does a null gainKind, because == null never
        // matches scan_gain.
        if (gainKind == GainKind.scan_gain) {
            centerIconView.setImageResource(R.drawable.icon_order_manager_item_left);
            centerLayoutView.setBackgroundResource(R.drawable.icon_the_line_card_details);
            revenueCodeView.setVisibility(GONE);
        } else {
            centerIconView.setImageResource(R.drawable.icon_order_revenune_money);
            // parseColor reads the #RRGGBB string at each call; the color is fixed in code rather
            // than taken from resources.
            centerLayoutView.setBackgroundColor(Color.parseColor("#00a249"));
            revenueCodeView.setVisibility(VISIBLE);
        }
    }
}
