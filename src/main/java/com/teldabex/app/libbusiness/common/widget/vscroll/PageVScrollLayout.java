/*
 * Container that treats its IPageVScrollItem children as stacked pages and lets a vertical drag
 * pull the neighbouring page into view, but only once the drag passes a threshold while the
 * current page reports it is at the matching edge. onInterceptTouchEvent records the down position
 * and takes over the gesture once computeMoveEvent locks a direction. onTouchEvent then turns
 * finger movement into mOffset, and onLayout places the current page and the neighbour from that
 * offset. On release, startRoll animates mOffset back to zero or to a full page height, and its
 * end listener swaps the current page, moves mCurrentIndex through the onEnd callbacks and resets
 * the shared drag state with clearState.
 */
package com.teldabex.app.libbusiness.common.widget.vscroll;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 可进行垂直方向滚动页面的容器
 */
public class PageVScrollLayout extends ViewGroup {
    private static final String TAG = "PageVScrollLayout";

    private int mPixelMin = 50;
    /**
     * Y of the last intercepted ACTION_DOWN; clearState zeroes it, so after an abandoned drag no
     * direction can lock again until the next down.
     */
    private int mDispatchTouchDownY;
    /**
     * Direction locked for the current gesture; stays none until the drag passes mPixelMin while
     * the current page is at the matching edge.
     */
    protected ScrollType mScrollType = ScrollType.none;

    /**
     * 创建新页面时的方式：
     * rollback：回弹
     * roll_previous：回到上一页
     * roll_next：转到下一页
     */
    protected static enum RollType {none, rollback, roll_previous, roll_next}

    /**
     * Outcome the end-of-animation listener acts on: roll_previous or roll_next when a direction
     * locks, rollback when springing back, none once the animation has ended.
     */
    private RollType mRollType = RollType.rollback;

    private VelocityTracker mVelocityTracker;
    private ValueAnimator mValueAnimator;
    /**
     * Shift of the current page in pixels: positive moves it down to reveal the previous page
     * above, negative moves it up to reveal the next page below.
     */
    private int mOffset;
    /**
     * Y at which the direction locked, so mOffset starts from zero instead of jumping by the
     * threshold distance.
     */
    private int mOffsetStart;

    /**
     * Set by startRoll and cleared by the end listener or refresh; while it is true both touch
     * handlers consume every event without acting on it.
     */
    private AtomicBoolean mIsAnimationRunning = new AtomicBoolean(false);

    private OnTouchMoveListener mOnTouchMoveListener;

    /**
     * Index into mArrPageVScrollItem of the shown page; only the onEnd callbacks and scrollToPage
     * change it.
     */
    protected int mCurrentIndex;

    /**
     * Indexed like the children at refresh time, after the children that do not implement
     * IPageVScrollItem have been removed.
     */
    private IPageVScrollItem[] mArrPageVScrollItem;
    private IPageVScrollItem mCurrentScrollItem;
    /**
     * Neighbour page revealed during a drag; null when no drag is active or there is no page in
     * that direction.
     */
    private IPageVScrollItem mNextScrollItem;

    public PageVScrollLayout(Context context) {
        this(context, null);
    }

    public PageVScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public PageVScrollLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Replaces the default threshold with densityDpi / 5, e.g. 480 dpi gives a 96-pixel drag
        // before a page change can start.
        mPixelMin = getResources().getDisplayMetrics().densityDpi / 5;
        // No child has been added yet at construction, so this only sets the current page to null;
        // onFinishInflate runs it again once the inflated children exist.
        refreshScrollItems();
    }

    /**
     * Returns to idle after a finished, abandoned or refreshed drag; it leaves visibility and
     * mCurrentIndex alone, and the layout request snaps the pages back to offset zero.
     */
    private void clearState() {
        mOffset = mOffsetStart = 0;
        mDispatchTouchDownY = 0;
        mNextScrollItem = null;
        mScrollType = ScrollType.none;
        requestLayout();
    }

    /**
     * Runs on each move seen while no animation runs, but only tries to lock a direction while it
     * is still none. Example with mPixelMin 96 and a down at Y 300: a move to 410 gives offset
     * 110; if the current page reports isScrollTop, the type becomes down, the previous page is
     * fetched hidden and mOffsetStart becomes 410. If the page is not at that edge, nothing locks
     * and later moves keep retrying.
     */
    private void computeMoveEvent(MotionEvent event) {
        if (mOnTouchMoveListener != null) {
            mOnTouchMoveListener.onTouchMove();
        }
        if (mScrollType == ScrollType.none) {
            mVelocityTracker.addMovement(event);
            // Zero means no ACTION_DOWN was recorded for this gesture, so there is no reference
            // point to measure from; without a page there is nothing to move.
            if (mDispatchTouchDownY == 0 || mCurrentScrollItem == null) {
                return;
            }
            int y = (int) event.getY();
            int offset = y - mDispatchTouchDownY;
            if (offset > mPixelMin || mScrollType == ScrollType.down) {
                if (mCurrentScrollItem.isScrollTop() && mScrollType != ScrollType.down) {
                    mScrollType = ScrollType.down;
                    mRollType = RollType.roll_previous;
                    mNextScrollItem = onStartScrollPrevious();
                    if (mNextScrollItem != null) {
                        mNextScrollItem.getVScrollContentView().setVisibility(
                                View.INVISIBLE);
                    }
                    mOffsetStart = y;
                }
            } else if (offset < -mPixelMin || mScrollType == ScrollType.up) {
                if (mCurrentScrollItem.isScrollBottom() && mScrollType != ScrollType.up) {
                    mScrollType = ScrollType.up;
                    mRollType = RollType.roll_next;
                    mNextScrollItem = onStartScrollNext();
                    if (mNextScrollItem != null) {
                        mNextScrollItem.getVScrollContentView().setVisibility(
                                View.INVISIBLE);
                    }
                    mOffsetStart = y;
                }
            }
        }
    }

    /**
     * Non-IPageVScrollItem children are removed while iterating; the index and count step back with
     * each removal, so the array holds the remaining children in order.
     */
    private void refreshScrollItems() {
        // E.g. children A, plain view B, C: B is removed, j and the count step back so slot 1 is
        // read again and holds C, and the array is trimmed to [A, C].
        int childCount = getChildCount();
        if (childCount > 0) {
            mArrPageVScrollItem = new IPageVScrollItem[childCount];
            for (int j = 0; j < childCount; j++) {
                View view = getChildAt(j);
                if (view instanceof IPageVScrollItem) {
                    mArrPageVScrollItem[j] = (IPageVScrollItem) view;
                } else {
                    removeView(view);
                    j--;
                    childCount--;
                }
            }
            mArrPageVScrollItem = Arrays.copyOf(mArrPageVScrollItem, childCount);
        }
        // mCurrentIndex is not reset here, so it selects from the rebuilt array.
        mCurrentScrollItem = refreshCurrentScrollItem();
        requestLayout();
    }

    /**
     * Used after a downward drag: the offset animates to plus the page height so the previous page
     * above slides fully in.
     */
    private void rollToNext() {
        startRoll(mOffset, getMeasuredHeight());
    }

    /**
     * Used after an upward drag: the offset animates to minus the page height so the page below
     * replaces the current one.
     */
    private void rollToPrevious() {
        startRoll(mOffset, -getMeasuredHeight());
    }

    private void rollback() {
        // Marks the roll as a rollback so the end listener hides the neighbour instead of making
        // it current.
        mRollType = RollType.rollback;
        startRoll(mOffset, 0);
    }

    /**
     * Linear interpolation truncated to int, so mOffset always receives an Integer; e.g. from -350
     * to -1000 at fraction 0.5 it gives -675.
     */
    public class IntegerEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            int startInt = (Integer) startValue;

            return (int) (startInt + fraction * ((Integer) endValue - startInt));
        }
    }

    /**
     * Each frame of this 350 ms decelerating animation stores its value in mOffset and requests
     * layout, so onLayout moves the pages frame by frame.
     */
    private void startRoll(int start, int end) {
        mValueAnimator = ValueAnimator.ofObject(new IntegerEvaluator(), start, end);
        mValueAnimator.setDuration(350);
        mValueAnimator.setInterpolator(new DecelerateInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // getAndSet makes the page swap run only while the flag is still set, so it is
                // skipped after refresh has cleared it; the reset below runs either way.
                if (mIsAnimationRunning.getAndSet(false)) {
                    if (mNextScrollItem != null) {
                        // A completed roll shows the neighbour, hides the old page with GONE and
                        // makes the neighbour current; a rollback only hides the neighbour.
                        if (mRollType != RollType.rollback) {
                            if (mNextScrollItem != null) {
                                mNextScrollItem.getVScrollContentView().setVisibility(
                                        View.VISIBLE);
                            }
                            if (mCurrentScrollItem != null) {
                                mCurrentScrollItem.getVScrollContentView().setVisibility(
                                        View.GONE);
                            }
                            mCurrentScrollItem = mNextScrollItem;
                        } else {
                            mNextScrollItem.getVScrollContentView().setVisibility(View.GONE);
                        }

                    }
                    // The index moves after the swap so mCurrentIndex again points at
                    // mCurrentScrollItem, e.g. index 1 becomes 2 after an upward roll.
                    if (mRollType == RollType.roll_next) {
                        onEndScrollNext();
                    } else if (mRollType == RollType.roll_previous) {
                        onEndScrollPrevious();
                    }
                }
                mRollType = RollType.none;
                clearState();
                requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        mIsAnimationRunning.set(true);
        mValueAnimator.start();
    }

    /**
     * A drag toward a side with no neighbour page always springs back on release.
     */
    protected boolean forceRollback() {
        return mNextScrollItem == null;
    }

    /**
     * 获取当前页面对应的View
     */
    public View getCurrentView() {
        return mCurrentScrollItem != null ?
                mCurrentScrollItem.getVScrollContentView() :
                null;
    }

    /**
     * 回调函数，向后滑动结束后切换到下一页面
     */
    protected IPageVScrollItem onEndScrollNext() {
        // At the last page, or with no pages, it returns null and leaves the index unchanged.
        IPageVScrollItem nextPage = null;
        if (mArrPageVScrollItem != null
                && mCurrentIndex < mArrPageVScrollItem.length - 1) {
            mCurrentIndex++;
            nextPage = mArrPageVScrollItem[mCurrentIndex];
        }
        return nextPage;
    }

    /**
     * 回调函数，向前滑动结束后切换到上一页面
     */
    protected IPageVScrollItem onEndScrollPrevious() {
        IPageVScrollItem nextPage = null;
        // At the first page the index stays at zero and null is returned.
        if (mCurrentIndex > 0 && mArrPageVScrollItem != null && mArrPageVScrollItem.length > 0) {
            mCurrentIndex--;
            nextPage = mArrPageVScrollItem[mCurrentIndex];
        }
        return nextPage;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshScrollItems();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mIsAnimationRunning.get()) {
            int action = event.getAction();
            switch (action) {
                // The down is never intercepted, so the child keeps the gesture until a direction
                // locks; one tracker is reused across gestures and cleared here.
                case MotionEvent.ACTION_DOWN:
                    if (mVelocityTracker == null) {
                        mVelocityTracker = VelocityTracker.obtain();
                    } else {
                        mVelocityTracker.clear();
                    }

                    mVelocityTracker.addMovement(event);
                    mDispatchTouchDownY = (int) event.getY();
                    return false;

                // Falls through to ACTION_UP: once computeMoveEvent locks a direction, returning
                // true takes the rest of the gesture from the child, which receives ACTION_CANCEL,
                // and later events go to onTouchEvent.
                case MotionEvent.ACTION_MOVE:
                    computeMoveEvent(event);
                case MotionEvent.ACTION_UP:
                    return mScrollType == ScrollType.none ? false : true;
            }
            return false;
        }
        // While a roll animates, every event is intercepted, so children receive none.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the current page and the neighbour are placed; at offset zero the neighbour keeps
        // its previous bounds.
        boolean isChangeOffset = true;
        if (mCurrentScrollItem != null) {
            View currentPageView = mCurrentScrollItem.getVScrollContentView();
            int currentlevelTop = 0, currentLevelRight = currentPageView.getMeasuredWidth(), currentLevelBottom = currentPageView.getMeasuredHeight();
            // A negative offset also keeps the current page scrolled to its bottom so its lower
            // edge meets the page below.
            if (mOffset > 0) {
                currentlevelTop += mOffset;
            } else if (mOffset < 0) {
                currentlevelTop += mOffset;
                currentLevelBottom += mOffset;
                mCurrentScrollItem.scrollToBottom();
            } else {
                isChangeOffset = false;
            }
            currentPageView.layout(0, currentlevelTop, currentLevelRight,
                    currentLevelBottom);

            if (mNextScrollItem != null) {
                View nextLevelView = mNextScrollItem.getVScrollContentView();
                if (isChangeOffset) {
                    int nextLevelBottom, nextLevelTop = 0, nextLevelRight = nextLevelView.getMeasuredWidth
                            (), nextLevelHeight = nextLevelView.getMeasuredHeight();
                    // Dragging down puts the neighbour directly above the current page, scrolled
                    // to its end; dragging up starts it at the current page's bottom, scrolled to
                    // its start.
                    if (mOffset > 0) {
                        nextLevelBottom = currentlevelTop;
                        nextLevelTop = nextLevelBottom - nextLevelHeight;
                        mNextScrollItem.scrollToBottom();
                    } else {
                        nextLevelTop = currentLevelBottom;
                        nextLevelBottom = nextLevelHeight;
                        mNextScrollItem.scrollToTop();
                    }
                    nextLevelView.layout(0, nextLevelTop, nextLevelRight,
                            nextLevelBottom);
                    nextLevelView.forceLayout();
                    nextLevelView.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Every child is measured with the same specs this layout received.
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 回调函数，获取向后滑动的下一页面
     */
    protected IPageVScrollItem onStartScrollNext() {
        // Only fetches and hides the page after the current one; mCurrentIndex changes in
        // onEndScrollNext. With 3 pages at index 2 it returns null, which makes forceRollback
        // true.
        IPageVScrollItem nextPage = null;
        if (mArrPageVScrollItem != null &&
                mCurrentIndex < mArrPageVScrollItem.length - 1) {
            nextPage = mArrPageVScrollItem[mCurrentIndex + 1];
            nextPage.getVScrollContentView().setVisibility(INVISIBLE);
        }
        return nextPage;
    }

    /**
     * 回调函数，获取向前滑动的下一页面
     */
    protected IPageVScrollItem onStartScrollPrevious() {
        IPageVScrollItem nextPage = null;
        // At index 0 there is no previous page, so null is returned and the drag can only spring
        // back.
        if (mCurrentIndex > 0
                && mArrPageVScrollItem != null && mArrPageVScrollItem.length > 0) {
            nextPage = mArrPageVScrollItem[mCurrentIndex - 1];
            nextPage.getVScrollContentView().setVisibility(INVISIBLE);
        }
        return nextPage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsAnimationRunning.get()) {
            int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true keeps this layout the touch target when no child takes the
                    // gesture.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Still called here so a gesture delivered straight to this layout can lock a
                    // direction too.
                    computeMoveEvent(event);
                    int y = (int) event.getY();
                    if (mScrollType == ScrollType.down) {
                        // The offset follows the finger from mOffsetStart; crossing back past that
                        // point calls clearState, which also zeroes the down Y, so this gesture
                        // cannot start a page change again.
                        mOffset = y - mOffsetStart;
                        if (mOffset < 0) {
                            clearState();
                        }
                    } else if (mScrollType == ScrollType.up) {
                        mOffset = y - mOffsetStart;
                        if (mOffset > 0) {
                            clearState();
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                    // The gesture was taken away mid-drag, so the page springs back.
                    if (mScrollType != ScrollType.none) {
                        rollback();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Velocity is in pixels per second. With a height of 1000, release at offset
                    // -250 and 1200 px/s springs back, while offset -350 or a speed of 3500 rolls
                    // on; up pairs with rollToPrevious and down with rollToNext, each matching the
                    // sign of mOffset.
                    if (mScrollType != ScrollType.none) {
                        mVelocityTracker.addMovement(event);
                        mVelocityTracker.computeCurrentVelocity(1000);
                        float speed = mVelocityTracker.getYVelocity();
                        if (forceRollback()
                                || (Math.abs(mOffset) <= getMeasuredHeight() * .3 && Math
                                .abs(speed) <= 3000)) {
                            rollback();
                        } else if (mScrollType == ScrollType.up) {
                            rollToPrevious();
                        } else if (mScrollType == ScrollType.down) {
                            rollToNext();
                        }
                    }
                    break;
            }
            if (mOffset != 0) {
                requestLayout();
            }

            return super.onTouchEvent(event);
        }
        return true;
    }

    protected void refresh() {
        // Clearing the flag first stops a running roll's end listener from swapping pages.
        mIsAnimationRunning.set(false);
        if (mNextScrollItem != null) {
            mNextScrollItem.getVScrollContentView().setVisibility(View.GONE);
            Log.d(TAG, "hide mNextScrollItem:" + mNextScrollItem.getClass());
        }
        if (mCurrentScrollItem != null) {
            mCurrentScrollItem.getVScrollContentView().setVisibility(View.GONE);
            Log.d(TAG, "hide mCurrentScrollItem:" + mCurrentScrollItem.getClass());
        }
        // At least one page must be registered, since the new current page is dereferenced right
        // away.
        mCurrentScrollItem = refreshCurrentScrollItem();
        mCurrentScrollItem.getVScrollContentView().setVisibility(View.VISIBLE);
        Log.d(TAG, "show mCurrentScrollItem:" + mCurrentScrollItem.getClass());
        clearState();
    }

    protected IPageVScrollItem refreshCurrentScrollItem() {
        // Maps mCurrentIndex onto the page array; null when there are no pages.
        return mArrPageVScrollItem != null && mArrPageVScrollItem.length > 0 ? mArrPageVScrollItem[mCurrentIndex] : null;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Always passes false, so a child can never stop this layout from intercepting a vertical
        // drag.
        super.requestDisallowInterceptTouchEvent(false);
    }

    /**
     * 直接滚动到某页
     *
     * @param index 目标页的索引
     */
    protected void scrollToPage(int index) {
        // An out-of-range index, e.g. 5 with 3 pages, keeps the old index, but refresh still runs
        // and re-shows the current page.
        if (mArrPageVScrollItem != null && index >= 0
                && index < mArrPageVScrollItem.length) {
            mCurrentIndex = index;
        }
        refresh();
    }

    public void setOnTouchMoveListener(OnTouchMoveListener onTouchMoveListener) {
        this.mOnTouchMoveListener = onTouchMoveListener;
    }

    /**
     * 记录用户滑动方向
     */
    static enum ScrollType {none, up, down}

    /**
     * Invoked at the start of every computeMoveEvent, before any threshold check.
     */
    public interface OnTouchMoveListener {
        public abstract void onTouchMove();
    }
}
