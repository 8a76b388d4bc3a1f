/*
 * Reuses the parent's view binding and setOrderDetail with a different layout file. It does this
 * by overriding inflateLayout, which the parent constructor calls before binding.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.teldabex.merchant.R;

public class OrderDetailListLayout extends OrderDetailMgrListLayout {
    public OrderDetailListLayout(Context context) {
        this(context, null, 0);
    }

    public OrderDetailListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The replacement layout needs the ids the parent binds; any id it lacks leaves that field
     * null.
     */
    @Override
    protected void inflateLayout(Context context) {
        inflate(context, R.layout.layout_order_detail_list, this);
    }
}
