/*
 * ScrollView page for PageVScrollLayout that can only start a move to the next page: it never
 * reports being at its top, and ignores the layout's scroll requests.
 */
package com.teldabex.app.libbusiness.common.widget.vscroll;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可与PageVScrollLayout联系使用
 */
public class PageVScrollView extends ScrollView implements IPageVScrollItem {
    public PageVScrollView(Context context) {
        this(context, null);
    }

    public PageVScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageVScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public View getVScrollContentView() {
        return this;
    }

    @Override
    public void scrollToTop() {

    }

    @Override
    public void scrollToBottom() {

    }

    @Override
    public boolean isScrollTop() {
        return false;
    }

    @Override
    public boolean isScrollBottom() {
        // Compares the first child's bottom with the bottom of its locally visible rect; any
        // difference counts as not at the bottom, and no child counts as at the bottom.
        View contentView = getChildAt(0);
        boolean isBottom = true;
        if (contentView != null) {
            Rect scrollBounds = new Rect();
            contentView.getLocalVisibleRect(scrollBounds);
            if (contentView.getBottom() != scrollBounds.bottom) {
                isBottom = false;
            }
        }
        return isBottom;
    }
}
