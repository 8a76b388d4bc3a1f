/*
 * A ViewPager that treats a touch released within 5 pixels of where it went down as a single tap.
 * It reports the tap to an OnSingleTouchListener instead of passing the release to the pager.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class PictureViewPager extends ViewPager {

    public PictureViewPager(Context context) {
        super(context);
    }

    public PictureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Position of the last ACTION_DOWN and of the current event, compared on release.
     */
    PointF downP = new PointF();
    PointF curP = new PointF();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void onSingleTouch() {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        boolean ret = true;
        curP.x = evt.getX();
        curP.y = evt.getY();
        if (evt.getAction() == MotionEvent.ACTION_DOWN) {
            downP.x = evt.getX();
            downP.y = evt.getY();
        }

        // Every event but a tap's release reaches the pager, moves included, so it can follow a
        // drag.
        if (evt.getAction() == MotionEvent.ACTION_UP) {
            float x = downP.x - curP.x;
            float y = downP.y - curP.y;
            // Movement on both axes must be under 5; for example, down at (100, 200) and up at
            // (103, 198) is a tap. Such a release returns true without the pager seeing it.
            if (Math.abs(x) < 5.0f && Math.abs(y) < 5.0f) {
                onSingleTouch();
            } else {
                ret = super.onTouchEvent(evt);
            }
        } else {
            ret = super.onTouchEvent(evt);
        }
        return ret;
    }

    public interface OnSingleTouchListener {
        public void onSingleTouch();
    }

    /**
     * Optional; a tap is still consumed when no listener is set.
     */
    OnSingleTouchListener onSingleTouchListener;

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }
}
