/*
 * Keeps a row of equal-width title tabs in step with a ViewPager in both directions. Tab clicks go
 * through setCurrentItem to the pager. Pager selections come back through the listener that
 * setViewPager installs, which highlights the tab and passes every event on to the outside
 * listener. mCurrentIndex remembers the highlighted position, so titles and pager can be set in
 * either order.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;

import java.util.List;

/**
 * ViewPager上方的选项卡标题栏：点击标题切换页面，当前页的标题高亮，页面切换事件转发给setOnPageChangeListener设置的监听
 */
public class ViewPagerIndicator extends LinearLayout {

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * The highlighted tab index, starting at 0.
     */
    private int mCurrentIndex;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabItemTitles(List<String> titles) {
        // Old tabs are dropped first, so a second call replaces the titles rather than adding to
        // them; null leaves an empty bar.
        removeAllViews();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles.get(i));
            // A final copy of i, because the anonymous click listener cannot capture the changing
            // loop variable.
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly: three titles get a third each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Re-applies the remembered position, which setViewPager may have set before any tab
        // existed.
        highlightTab(mCurrentIndex);
    }

    public void setViewPager(ViewPager viewPager, int position) {
        mViewPager = viewPager;
        // Each call adds another listener to the pager. The outside listener is read when each
        // event arrives, so it may be set before or after this call.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The highlight comes first, so the tabs already match when the outside listener
                // runs.
                highlightTab(position);
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        setCurrentItem(position);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setCurrentItem(int position) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
        // Highlights directly instead of waiting for onPageSelected, so this also works before a
        // pager is attached; when the pager does report the change, highlightTab simply runs again
        // with the same position.
        highlightTab(position);
    }

    private void highlightTab(int position) {
        mCurrentIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A position with no matching tab, such as 5 with three tabs, leaves every tab in the
            // plain colour.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(getResources().getColor(
                        i == position ? R.color.text_green : R.color.text));
            }
        }
    }
}
