/*
 * Draws an icon with a count badge overlapping its top-right corner, placing the two children by
 * hand instead of with FrameLayout's gravity rules. onMeasure sizes the view from both children,
 * and onLayout puts the badge at the top, shifted left over the icon by a third of its width. The
 * icon starts two thirds of the badge height down. setIconSize, setIcon and setMark change content
 * and then request a new layout pass.
 */
package com.teldabex.merchant.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldabex.merchant.R;

public class CountView extends FrameLayout {
    private TextView markView;
    private ImageView iconView;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both children must exist in activity_count_view with these ids, because every measure
        // and layout pass reads them.
        inflate(context, R.layout.activity_count_view, this);
        markView = (TextView) findViewById(R.id.tv_mark);
        iconView = (ImageView) findViewById(R.id.iv_icon);
    }

    // 设置icon的大小
    public void setIconSize(int width, int height) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        iconView.setLayoutParams(params);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int markWidth = markView.getMeasuredWidth();
        int markHeight = markView.getMeasuredHeight();

        int iconWidth = iconView.getMeasuredWidth();
        int iconHeight = iconView.getMeasuredHeight();

        // Example: badge 45 wide and 30 high, icon 60 by 60. The icon top is 30 / 3 * 2 = 20 and
        // it spans x 0..60. The badge left is 60 - 45 / 3 = 45, so it spans x 45..90 and y 0..30.
        // Integer division truncates, so a 31-high badge also gives 20.
        int iconTop = markHeight / 3 * 2;
        int iconLeft = 0;
        int iconRight = iconLeft + iconWidth;
        int iconBottom = iconTop + iconHeight;
        iconView.layout(iconLeft, iconTop, iconRight, iconBottom);

        int markLeft = iconRight - markWidth / 3;
        int markTop = 0;
        int markRight = markLeft + markWidth;
        int markBottom = markTop + markHeight;
        markView.layout(markLeft, markTop, markRight, markBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int markWidth = markView.getMeasuredWidth() + markView.getPaddingLeft() + markView.getPaddingRight();
        int markHeight = markView.getMeasuredHeight() + markView.getPaddingTop() + markView.getPaddingBottom();

        int iconWidth = iconView.getMeasuredWidth() + iconView.getPaddingLeft() + iconView.getPaddingRight();
        int iconHeight = iconView.getMeasuredHeight() + iconView.getPaddingTop() + iconView.getPaddingBottom();

        // With the example sizes and no padding, the width is 60 + 45 / 3 * 2 = 90 and the height
        // is 60 + 30 / 3 * 4 = 100.
        int selfWidth = iconWidth + markWidth / 3 * 2;
        int selfHeight = iconHeight + markHeight / 3 * 4;
        setMeasuredDimension(selfWidth, selfHeight);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
        requestLayout();
    }

    /**
     * Counts above 99 show as "99+", so 150 displays "99+". Zero or a negative count hides the
     * badge.
     */
    public void setMark(int count) {
        if (count > 0) {
            String text = (count > 99 ? "99+" : String.valueOf(count));
            markView.setText(text);
            markView.setVisibility(VISIBLE);
        } else {
            markView.setVisibility(GONE);
        }
        requestLayout();
    }
}
