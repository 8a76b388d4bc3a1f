/*
 * Pager base whose tabs are plain layouts. Subclasses must build the tab views in getLayoutList.
 * getFragmentList is final and always returns null, so no subclass can supply fragment tabs.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以Layout作为ViewPager选项卡Fragment基类
 */
public abstract class SubLayoutViewPagerFragment extends BaseViewPagerFragment {

    /**
     * 返回ViewPager选项卡内容
     *
     * @param pInflater Inflater
     * @param pContainer container
     * @return View的list
     */
    @Override
    protected abstract List<TabViewInfo> getLayoutList(LayoutInflater pInflater, ViewGroup pContainer);

    @Override
    protected final List<TabFragmentInfo> getFragmentList() {
        return null;
    }
}
