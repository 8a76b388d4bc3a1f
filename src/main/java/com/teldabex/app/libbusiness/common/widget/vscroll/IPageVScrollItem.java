/*
 * Page contract for PageVScrollLayout: supplies the view to move, reports whether it sits at its
 * top or bottom edge, and scrolls to either edge on request.
 */
package com.teldabex.app.libbusiness.common.widget.vscroll;

import android.view.View;

/**
 * 标记能被PageVScrollLayout管理的组件
 */
public interface IPageVScrollItem {
    public abstract View getVScrollContentView();

    public abstract void scrollToTop();

    public abstract void scrollToBottom();

    public abstract boolean isScrollTop();

    public abstract boolean isScrollBottom();
}
