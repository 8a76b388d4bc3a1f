/*
 * A ViewPager whose swiping can be switched off. While touch scrolling is disabled, both touch
 * hooks return false, so the pager neither claims nor handles gestures and leaves the events to
 * other views. Pages can still change through setCurrentItem.
 */
package com.teldabex.app.libbusiness.common.utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动的ViewPager
 */
public class CustomViewPager extends ViewPager {
    /**
     * When false, the pager ignores touches so pages cannot be swiped.
     */
    private boolean mIsEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mIsEnable) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (IllegalArgumentException e) {
                // 忽略异常，不拦截此次事件
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsEnable) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Sets the adapter and then jumps straight to page item without a scroll animation, so the
     * first page shown is item rather than page 0.
     */
    public void setAdapter(PagerAdapter adapter, int item) {
        super.setAdapter(adapter);
        setCurrentItem(item, false);
    }

    public void setEnableTouchScroll(boolean isEnable) {
        mIsEnable = isEnable;
    }
}
