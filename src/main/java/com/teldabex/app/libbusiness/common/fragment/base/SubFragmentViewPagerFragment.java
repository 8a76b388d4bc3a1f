/*
 * Pager base whose tabs are fragments. Subclasses must supply getFragmentList, and the layout list
 * is always null.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以Fragment作为ViewPager选项卡的Fragment基类
 */
public abstract class SubFragmentViewPagerFragment extends BaseViewPagerFragment {

    @Override
    protected abstract List<TabFragmentInfo> getFragmentList();

    @Override
    protected List<TabViewInfo> getLayoutList(LayoutInflater pInflater, ViewGroup pContainer) {
        return null;
    }
}
