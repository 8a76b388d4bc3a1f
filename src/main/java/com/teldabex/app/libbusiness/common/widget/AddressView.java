/*
 * Shows an address block with a title, name, location, formatted distance and an optional phone
 * number, and forwards taps to an OnAddressViewClick. Every constructor inflates the layout and
 * attaches click handlers through init. The setters write straight into the inflated TextViews,
 * looked up by id on each call.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.utils.DistanceUtils;

public class AddressView extends LinearLayout {
    /**
     * Null until set; the handlers read it at tap time, so taps before it is set are ignored.
     */
    private OnAddressViewClick mOnAddressViewClick;

    public AddressView(Context context) {
        super(context);
        init(context);
    }

    public AddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_address_view, this);
        findViewById(R.id.telephone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAddressViewClick != null)
                    mOnAddressViewClick.onPhoneClick();
            }
        });
        // One listener is shared by the name and location views, so a tap on either reports
        // onAddressClick.
        OnClickListener addressClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAddressViewClick != null)
                    mOnAddressViewClick.onAddressClick();
            }
        };
        findViewById(R.id.address_name).setOnClickListener(addressClick);
        findViewById(R.id.address_location).setOnClickListener(addressClick);
    }

    /**
     * The distance goes through DistanceUtils.distanceFormat, and the returned text is shown as
     * is.
     */
    public void setData(String addressName, String addressLocation, int distance) {
        ((TextView) findViewById(R.id.address_name)).setText(addressName);
        ((TextView) findViewById(R.id.address_location)).setText(addressLocation);
        ((TextView) findViewById(R.id.address_distance)).setText(DistanceUtils.distanceFormat(distance));
    }

    public void setOnAddressViewClick(OnAddressViewClick onAddressViewClick) {
        this.mOnAddressViewClick = onAddressViewClick;
    }

    /**
     * A null or empty number leaves the phone view untouched, whatever its visibility. Once shown,
     * this method never hides it again.
     */
    public void setPhoneNum(String str) {
        if (!TextUtils.isEmpty(str)) {
            TextView textView = (TextView) findViewById(R.id.phone_num);
            textView.setText(str);
            textView.setVisibility(VISIBLE);
        }
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.address_title)).setText(title);
    }

    /**
     * The telephone view triggers onPhoneClick, and the name or location view triggers
     * onAddressClick.
     */
    public interface OnAddressViewClick {
        /**
         * 地址被点击
         */
        public void onAddressClick();

        /**
         * 电话被点击
         */
        public void onPhoneClick();
    }
}
