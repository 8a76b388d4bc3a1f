/*
 * A PullToRefreshListView fixed to Mode.BOTH, so the one refresh callback fires from either end.
 * getCurrentMode then tells which end was pulled, and the two query methods turn that into
 * booleans.
 */
package com.teldabex.app.libbusiness.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 下拉刷新、上拉加载更多的ListView<br>
 * 刷新回调中用isHeaderShown/isFooterShown区分是从顶部下拉(刷新)还是从底部上拉(加载更多)
 */
public class RefreshLoadMoreListView extends PullToRefreshListView {

    public RefreshLoadMoreListView(Context context) {
        super(context);
        // Both constructors set the mode, so inflated views and views built in code behave the
        // same.
        setMode(Mode.BOTH);
    }

    public RefreshLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(Mode.BOTH);
    }

    public static RefreshLoadMoreListView newInstance(Context context) {
        RefreshLoadMoreListView listView = new RefreshLoadMoreListView(context);
        // MATCH_PARENT in both directions, for adding the list to a container built in code.
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return listView;
    }

    /**
     * 是否为顶部下拉(刷新)
     */
    public boolean isHeaderShown() {
        return getCurrentMode() == Mode.PULL_FROM_START;
    }

    /**
     * 是否为底部上拉(加载更多)
     */
    public boolean isFooterShown() {
        return getCurrentMode() == Mode.PULL_FROM_END;
    }
}
