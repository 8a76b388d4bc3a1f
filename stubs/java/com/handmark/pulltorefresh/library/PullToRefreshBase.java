/*
 * Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase of Android-PullToRefresh 2.1.1
 * (chrisbanes), which Maven Central serves only as an apklib. Only the members the app calls: the
 * refreshable view inside a frame, the modes, the refresh listener and onRefreshComplete. A
 * vertical drag past the start or the end of the refreshable view starts the refresh in that
 * direction; there is no header or footer animation.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    private T mRefreshableView;
    private FrameLayout mRefreshableViewWrapper;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> mOnRefreshListener;
    private float mInitialMotionY;
    private boolean mIsBeingDragged;
    private Mode mDragMode;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mRefreshableViewWrapper, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    public final Mode getCurrentMode() {
        return mCurrentMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
        mCurrentMode = (mode == Mode.BOTH) ? Mode.PULL_FROM_START : mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mInitialMotionY;
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dy > touchSlop && mMode != Mode.PULL_FROM_END
                        && !mRefreshableView.canScrollVertically(-1)) {
                    mDragMode = Mode.PULL_FROM_START;
                    mIsBeingDragged = true;
                } else if (dy < -touchSlop && mMode != Mode.PULL_FROM_START
                        && !mRefreshableView.canScrollVertically(1)) {
                    mDragMode = Mode.PULL_FROM_END;
                    mIsBeingDragged = true;
                }
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mIsBeingDragged) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mIsBeingDragged = false;
            if (action == MotionEvent.ACTION_UP) {
                // Any release after a drag past the touch slop refreshes here, even while an
                // earlier refresh is still running; the library's view refreshes only when the
                // pull passes its header's height, and it ignores new pulls while refreshing.
                mCurrentMode = mDragMode;
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh(this);
                }
            }
        }
        return true;
    }

    public final void onRefreshComplete() {
        // Only the current mode is reset here; in the library, onRefreshComplete also hides the
        // loading header or footer and ends the refreshing state.
        mCurrentMode = (mMode == Mode.BOTH) ? Mode.PULL_FROM_START : mMode;
    }
}
