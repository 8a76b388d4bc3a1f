/*
 * WebView page for PageVScrollLayout that can only start a move to the previous page: it reports
 * its top from the latest scroll position, never reports its bottom, and ignores the layout's
 * scroll requests.
 */
package com.teldabex.app.libbusiness.common.widget.vscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class VScrollWebView extends WebView implements IPageVScrollItem {
    /**
     * Starts true because a new view sits at scroll offset zero; onScrollChanged keeps it equal to
     * t == 0.
     */
    private boolean mIsTop = true;
    public VScrollWebView(Context context) {
        super(context);
        init();
    }

    public VScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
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
        return mIsTop;
    }

    @Override
    public boolean isScrollBottom() {
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int poldl, int oldt){
        super.onScrollChanged(l, t, poldl, oldt);
        mIsTop = t == 0 ? true : false;
    }
}
