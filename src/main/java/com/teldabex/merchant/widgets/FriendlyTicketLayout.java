/*
 * Inflates layout_friendly_ticket_widget into this FrameLayout and keeps references to its count
 * and deadline text views. Every constructor chains to the three-argument one, so creation from
 * XML and from code takes the same path.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldabex.merchant.R;

/**
 * 便民卷,显示结构
 */
public class FriendlyTicketLayout extends FrameLayout {
    private TextView countView;
    private TextView deadlineDateView;

    public FriendlyTicketLayout(Context context) {
        this(context, null, 0);
    }

    public FriendlyTicketLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendlyTicketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating into this attaches the layout's views as children, which bindViews then finds
        // by id.
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_friendly_ticket_widget, this);
        bindViews(this);
    }

    private void bindViews(View root) {
        countView = (TextView) root.findViewById(R.id.tv_count);
        deadlineDateView = (TextView) root.findViewById(R.id.tv_deadline_date);
    }
}
