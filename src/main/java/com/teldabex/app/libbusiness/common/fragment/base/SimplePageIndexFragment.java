/*
 * Single-list paging fragment. The base class's string type is fixed to "0" and dropped on the way
 * back, so subclasses override loadData(int, int) with only a page index and a page size.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

/**
 * 简单的加载更多功能Fragment,仅有一个加载更多ListView<br>
 */
public abstract class SimplePageIndexFragment extends PageIndexFragment {

    /**
     * 加载某一页的数据
     *
     * @param pPageIndex 第几页的数据
     * @param pPageSize  每一页的条数
     */
    protected void loadData(int pPageIndex, int pPageSize) {
    }

    /**
     * type值,供请求使用,该值不起任何实际作用,需要忽略
     */
    private static final String mType = "0";

    @Override
    protected void loadData(String type, int index, int resultNum) {
        loadData(index, resultNum);
    }

    protected void refresh() {
        refresh(mType);
    }

    protected void loadMore() {
        loadMore(mType);
    }

}
