/*
 * Inflates category_enter_bar_item_view into this RelativeLayout from every constructor and lets
 * callers set the icon and title shown by two of its children.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldabex.merchant.R;

public class CategoryEnterBarView extends RelativeLayout {
    public CategoryEnterBarView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryEnterBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryEnterBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.category_enter_bar_item_view, this);
    }

    /**
     * Looks both children up on every call instead of caching them. If either id is missing from
     * the inflated layout, the following setter call throws a NullPointerException.
     */
    public void setIconAndTitle(Drawable icon, String title) {
        ImageView iconView = (ImageView) this.findViewById(R.id.icon);
        TextView titleView = (TextView) this.findViewById(R.id.title);
        iconView.setImageDrawable(icon);
        titleView.setText(title);
    }
}
