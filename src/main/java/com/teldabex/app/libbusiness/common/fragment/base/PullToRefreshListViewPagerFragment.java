/*
 * Base fragment for a pager whose tabs are pull-to-refresh lists, with one list and one adapter
 * per tab, both cached in sparse arrays keyed by tab index. getLayoutList builds the tabs from
 * getTabsLabel. Paging requests go through the base class with the tab index turned into a string,
 * come back into loadData(String, ...) and are handed to the subclass's loadData together with one
 * shared loader listener. The subclass calls that listener with each page, and addDataList either
 * replaces or appends the adapter's data. mCurrentPosition is updated on every page change and
 * decides which tab refresh, loadMore and notifyDataSetChanged act on.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.teldabex.app.libbusiness.common.adapter.CommonAdapter;
import com.teldabex.app.libbusiness.common.adapter.CachedViewHolder;
import com.teldabex.app.libbusiness.common.utils.ListUtils;
import com.teldabex.app.libbusiness.common.widget.EmptyView;
import com.teldabex.app.libbusiness.common.widget.RefreshLoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有PullToRefreshListView的ViewPager Fragment的基类<br>
 */
public abstract class PullToRefreshListViewPagerFragment<T> extends SubLayoutViewPagerFragment {

    protected final long EMPTY_REPORT_ITEM_ID = -100;
    /**
     * 缓存数据的SparseArray
     */
    private SparseArray<PullListAdapter> mMyAdapterSparseArray = new SparseArray<>();
    /**
     * 缓存view的SparseArray
     */
    private SparseArray<RefreshLoadMoreListView> mListViewSparseArray = new SparseArray<>();
    /**
     * Index of the tab on screen. It starts at 0, so refresh calls made before any page change
     * target the first tab.
     */
    private int mCurrentPosition;
    /**
     * Per-tab flag, set only on a tab's first visit in onCurrentPageChanged. Absent keys read as
     * null and count as not yet loaded.
     */
    private SparseArray<Boolean> mBooleanSparseArray = new SparseArray<>();

    // region 数据请求接口 DataLoader
    public interface DataLoaderListener<T> {
        /**
         * 数据加载完成后回调,该回调相等于{@link #addDataList(int, List, int)}
         *
         * @param list     所需要添加的数据list链表
         * @param position 当前加载的Fragment位置
         * @param pager    当前加载的页数
         */
        void onDataLoaded(int position, List<T> list, int pager);
    }

    /**
     * 添加数据时的监听
     */
    private DataLoaderListener mOnDataLoaderListener = new DataLoaderListener<T>() {
        // This one listener is passed to every loadData call. It stores the page for the tab given
        // by position, then ends the pull animation on the list of the tab that is current when
        // the result arrives.
        @Override
        public void onDataLoaded(int position, List<T> list, int pager) {

            // 添加数据
            addDataList(position, list, pager);

            RefreshLoadMoreListView rlv = mListViewSparseArray.get(mCurrentPosition);
            if (rlv != null) {
                // 刷新操作
                rlv.onRefreshComplete();
            }

        }
    };

    /**
     * 请求数据实现
     *
     * @param position              选项卡位置
     * @param pageIndex             加载第几页的数据
     * @param pageSize              每页有多少条数据
     * @param pDataLoaderListener 添加数据接口
     */
    protected abstract void loadData(int position, int pageIndex, int pageSize, DataLoaderListener<T> pDataLoaderListener);

    /**
     * 向缓存的list集合中添加数据
     *
     * @param position 选项卡位置
     * @param list     添加的数据
     * @param pageIndex       当前加载的index
     */
    private void addDataList(int position, List<T> list, int pageIndex) {
        // Results for a tab whose list or adapter was never created are dropped with no message.
        final PullListAdapter adapter = mMyAdapterSparseArray.get(position);
        final RefreshLoadMoreListView lv = mListViewSparseArray.get(position);
        if (adapter == null || lv == null) {
            return;
        }
        // 第一页进行刷新
        if (pageIndex == 0) {
            // Page 0 means a full reload, so old rows are cleared even when the new page is empty;
            // the list then falls back to its empty view.
            adapter.clearDataAndNotifyDataSetChanged();
        }

        // For example, page 3 arriving with no items only shows the "no more data" toast and keeps
        // the rows already loaded. An empty page 0 shows no toast.
        if (ListUtils.isEmptyList(list)) {
            if (pageIndex > 0) {
                showToast("没有更多数据了");
            }
        } else {
            if (pageIndex == 0) {
                // Page 0 replaces the data set and later pages append to it; for example, page 1
                // with 20 items grows a 20-row list to 40.
                adapter.setDataList(list);
            } else {
                adapter.addDataListAndNotifyDataSetChanged(list);
            }

            lv.onRefreshComplete();
        }
    }

    // endregion

    // region 可覆盖方法

    /**
     * 是否可以每项点击<br>
     * 默认可点击
     *
     * @return 是否可以点击
     */
    protected boolean itemClickable() {
        return true;
    }

    /**
     * Gap in pixels between rows. initRefreshLoadMoreListView applies it after removing the
     * divider drawable.
     */
    protected int getDividerHeight() {
        return 12;
    }

    /**
     * Top padding in pixels of each inner ListView.
     */
    protected int getPaddingTop() {
        return 0;
    }

    /**
     * Adapter for one tab. It forwards each row binding to the subclass's convertListItem, so
     * every tab shares the same row layout and binding code.
     */
    private class PullListAdapter extends CommonAdapter<T> {
        public PullListAdapter(Context pContext, int pItemLayoutId) {
            super(pContext, pItemLayoutId);
        }

        @Override
        public void convert(CachedViewHolder pHelper, int pPosition, T pItem) {
            convertListItem(pHelper, pPosition, pItem);
        }
    }


    /**
     * 当空的View被点击时,回调
     *
     * @return click listener or null
     */
    protected View.OnClickListener onEmptyViewClickListener() {
        return null;
    }

    /**
     * 获取空的View的提示文字
     *
     * @return tips
     */
    protected String getEmptyViewText() {
        return null;
    }

    /**
     * 如果返回不为{@code null},那么会自动将此返回的View添加到ListView中,显示在第一项中
     *
     * @return 头部的自定义UI<br>
     * {@code null}:不带有任何自定义头部的UI
     */
    protected View getHeaderView() {
        return null;
    }

    /**
     * 如果返回不为{@code null},那么会自动将此返回的View添加到ListView中,显示在最后一项
     *
     * @return 底部的自定义UI<br>
     * {@code null}:不带有任何自定义底部的UI
     */
    protected View getFooterView() {
        return null;
    }

    /**
     * 当子项被点击时回调
     *
     * @param position 被点击子项的位置
     * @param item     被点击子项的内容
     */
    protected void onListItemClick(int position, T item) {
    }

    /**
     * Binds one data item to a row view; pPosition is the adapter position.
     */
    protected abstract void convertListItem(CachedViewHolder pHelper, int pPosition, T pItem);

    /**
     * Row layout used by the adapter of every tab.
     */
    protected abstract int getListItemLayoutResId();

    /**
     * 如果需要分页标签显示<br>
     * 如,"最新","本周","本月",之类的,则实现此方法,否则不实现此方法<br>
     * 如果不需要,则返回{@code null}
     *
     * @return 标签LIST
     */
    protected List<String> getTabsLabel() {
        return null;
    }


    /**
     * Final, so the first load is always a refresh of the tab at mCurrentPosition.
     */
    @Override
    protected final void initData() {
        refresh();
    }

    /**
     * Pairs the view placed in the pager with the list inside it. They are the same object in the
     * default getContentViewGroup, or the list can sit inside a custom layout.
     */
    public static class ContentHolder {
        public View contentView;
        public RefreshLoadMoreListView listView;
    }

    /**
     * 当需要自定义ContentView最外层的View时，则over其方法
     *
     * @param pInflater inflater
     * @return 返回一个ContentHolder
     */
    protected ContentHolder getContentViewGroup(final LayoutInflater pInflater) {
        ContentHolder holder = new ContentHolder();
        holder.contentView = holder.listView = RefreshLoadMoreListView.newInstance(getActivity());
        return holder;
    }

    // endregion

    private List<TabViewInfo> getSubLayoutList(final LayoutInflater pInflater, final List<String> pLabelList) {
        List<TabViewInfo> layoutList = new ArrayList<>();

        // With no labels, the indicator is hidden and one list is stored under key 0. Only this
        // branch attaches the header and footer views.
        if (ListUtils.isEmptyList(pLabelList)) {

            hideIndicator();

            final ContentHolder contentHolder = getContentViewGroup(pInflater);

            RefreshLoadMoreListView listView = contentHolder.listView;
            ListView lv = listView.getRefreshableView();

            View headerView = getHeaderView();
            if (headerView != null) {
                lv.addHeaderView(headerView);
            }

            View footerView = getFooterView();
            if (footerView != null) {
                lv.addFooterView(footerView);
            }

            PullListAdapter adapter = new PullListAdapter(getActivity(), getListItemLayoutResId());

            initRefreshLoadMoreListView(listView, adapter);

            // 缓存ListView
            mListViewSparseArray.put(0, listView);
            mMyAdapterSparseArray.put(0, adapter);

            listView.setAdapter(adapter);

            // The single page gets an empty label because the indicator is hidden.
            layoutList.add(new TabViewInfo("", contentHolder.contentView));

        } else {

            // Each label gets its own list and adapter stored under its index; for example, labels
            // "Newest" and "This week" fill keys 0 and 1.
            for (int i = 0; i < pLabelList.size(); i++) {
                final ContentHolder contentHolder = getContentViewGroup(pInflater);

                RefreshLoadMoreListView listView = contentHolder.listView;

                PullListAdapter adapter = new PullListAdapter(getActivity(), getListItemLayoutResId());

                initRefreshLoadMoreListView(listView, adapter);

                // 缓存ListView
                mListViewSparseArray.put(i, listView);
                mMyAdapterSparseArray.put(i, adapter);

                listView.setAdapter(adapter);

                layoutList.add(new TabViewInfo(pLabelList.get(i), contentHolder.contentView));
            }

        }

        return layoutList;

    }

    /**
     * 初始化ListView
     *
     * @param pLastView    RefreshLoadMoreListView
     * @param pLocalSongAdapter 列表的Adapter
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected void initRefreshLoadMoreListView(final RefreshLoadMoreListView pLastView, final PullListAdapter pLocalSongAdapter) {
        // The divider drawable is cleared and only a height is set, so rows are separated by a
        // blank gap of getDividerHeight pixels.
        pLastView.getRefreshableView().setDivider(null);
        pLastView.getRefreshableView().setDividerHeight(getDividerHeight());
        pLastView.getRefreshableView().setPadding(0, getPaddingTop(), 0, 0);
        pLastView.setBackgroundColor(Color.parseColor("#EFEFEF"));

        // The pull-to-refresh widget shows this view when the adapter has no rows. Its default
        // text is replaced only when getEmptyViewText returns non-empty text.
        final EmptyView emptyView = EmptyView.newEmptyView(getActivity(), pLastView.getRefreshableView());
        pLastView.setEmptyView(emptyView);

        final String emptyTips = getEmptyViewText();
        if (!TextUtils.isEmpty(emptyTips)) {
            emptyView.setText(emptyTips);
        }

        // The listener is fetched on every click, so a subclass may return a different one over
        // time. A null listener means the click does nothing.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View.OnClickListener listener = onEmptyViewClickListener();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });

        // Pulling down from the top (header shown) reloads the current tab through refresh.
        // Pulling up at the bottom (footer shown) asks for the next page through loadMore.
        pLastView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> pE) {
                if (pLastView.isHeaderShown()) {
                    refresh();
                } else if (pLastView.isFooterShown()) {
                    loadMore();
                }
            }

        });

        // Item clicks are wired only when itemClickable returns true. The row id is used as the
        // index into the adapter's data.
        if (itemClickable()) {
            pLastView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onListItemClick(position, pLocalSongAdapter.getItem((int) id));
                }
            });
        }
    }

    /**
     * The base class passes the tab index as a string, and it is parsed back here. For example,
     * tab 2 becomes "2" in refresh and turns back into 2 here.
     */
    @Override
    protected final void loadData(String position, int pageIndex, int pageSize) {
        loadData(Integer.parseInt(position), pageIndex, pageSize, mOnDataLoaderListener);
    }

    /**
     * Always asks for more rows on the tab currently shown.
     */
    protected void loadMore() {
        super.loadMore(String.valueOf(mCurrentPosition));
    }

    /**
     * Records the current tab, then calls refresh only on the first visit to that tab. Later
     * visits keep the rows already loaded.
     */
    @Override
    protected void onCurrentPageChanged(int position) {
        mCurrentPosition = position;

        Boolean isIndex = mBooleanSparseArray.get(position);
        if (isIndex == null || !isIndex) {
            // 标记该页已加载
            mBooleanSparseArray.put(position, true);
            // 此时为第一次加载,那么需要进行数据初始化
            // 从第0页开始加载,加载数目为getCountOfOnePage()
            refresh();
        }
    }

    /**
     * Final, so tabs always come from getTabsLabel and the cached lists and adapters are built
     * along with them.
     */
    @Override
    protected final List<TabViewInfo> getLayoutList(LayoutInflater pInflater, ViewGroup pContainer) {

        return getSubLayoutList(pInflater, getTabsLabel());
    }

    public void refresh() {
        super.refresh(String.valueOf(mCurrentPosition));
    }

    /**
     * 通知当前显示在页面上的ListView刷新自己内容
     */
    protected void notifyDataSetChanged() {
        // Only the adapter of the visible tab is notified.
        PullListAdapter adapter = mMyAdapterSparseArray.get(mCurrentPosition);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
