/*
 * Builds a tabbed pager screen and lets subclasses supply only its pages. getLayout inflates a
 * layout holding a CustomViewPager and a ViewPagerIndicator and links the two. It then fills the
 * pager from getLayoutList, or from getFragmentList when that gives nothing, and passes the tab
 * titles to the indicator. Page selections reach onCurrentPageChanged, and the stored start index
 * is applied once, at the end of getLayout.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.adapter.FragmentListPagerAdapter;
import com.teldabex.app.libbusiness.common.adapter.ViewListPagerAdapter;
import com.teldabex.app.libbusiness.common.utils.CustomViewPager;
import com.teldabex.app.libbusiness.common.widget.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewPagerFragment extends PageIndexFragment {

	/**
	 * A tab title paired with a plain view page; returned by getLayoutList.
	 */
	public static class TabViewInfo {
		public String title;
		public View view;
		public TabViewInfo() {

		}
		public TabViewInfo(String n, View v) {
			this.title = n;
			this.view = v;
		}
	}

	/**
	 * A tab title paired with a child fragment page; returned by getFragmentList.
	 */
	public static class TabFragmentInfo {
		public String title;
		public Fragment fragment;
	}
    private CustomViewPager mHomeViewPager;
    private ViewPagerIndicator mViewPagerIndicator;
    /**
     * Read only at the end of getLayout, so setCurrentPageIndex must be called before the view is
     * built to choose the first page.
     */
    private int mCurrentPageIndex = 0;

	/**
	 * A view adapter is set before the subclass is asked, so on a false return the pager holds an
	 * empty adapter that initChildFragment then replaces. Each entry adds one page and one title,
	 * keeping titles in step with pages.
	 */
	private boolean initLayout(LayoutInflater inflater, ViewGroup container) {
		ViewListPagerAdapter adapter = new ViewListPagerAdapter(null);
		mHomeViewPager.setAdapter(adapter);
		List<String> titles = new ArrayList<String>();

		List<TabViewInfo> lists = getLayoutList(inflater, container);
		if (lists == null || lists.size() == 0) {
			return false;
		}
		for (TabViewInfo v : lists) {
			adapter.addView(v.view);
			titles.add(v.title);
		}
		mViewPagerIndicator.setTabItemTitles(titles);
		return true;
	}

	/**
	 * Child pages go through the child fragment manager, so they are nested in this fragment. An
	 * entry with an empty title still adds a page but no title; e.g. fragments titled "A", "", "B"
	 * give three pages and two titles.
	 */
	private boolean initChildFragment() {
	    FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(
	            getChildFragmentManager());
	    mHomeViewPager.setAdapter(adapter);

	    List<String> titles = new ArrayList<String>();

	    List<TabFragmentInfo> lists = getFragmentList();
	    if (lists == null || lists.size() == 0) {
	        return false;
	    }
	    for (TabFragmentInfo v : lists) {
	        adapter.addFragment(v.fragment);
	        if (!TextUtils.isEmpty(v.title)) {
	            titles.add(v.title);
	        }
	    }
	    mViewPagerIndicator.setTabItemTitles(titles);
	    return false;
	};

    protected abstract List<TabFragmentInfo> getFragmentList();
	protected abstract List<TabViewInfo> getLayoutList(LayoutInflater inflater, ViewGroup container);
	
	/**
	 * Final, so subclasses shape the screen only through the two list methods and the page hooks.
	 */
	@Override
	protected final View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_base_view_pager, container, false);
        mHomeViewPager = (CustomViewPager) v.findViewById(R.id.vp_examine);
        mViewPagerIndicator = (ViewPagerIndicator) v.findViewById(R.id.vpi_examine);
        // Bound to the pager at page 0 before any adapter holds pages; the real start page is set
        // below.
        mViewPagerIndicator.setViewPager(mHomeViewPager, 0);
        mViewPagerIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				onCurrentPageChanged(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

        });

		// view pages take precedence; fall back to child fragments when no views are supplied
		if (!initLayout(inflater, container)) {
			initChildFragment();
		}
		// Runs after the pages are added, so the stored index can point at an existing page.
		mViewPagerIndicator.setCurrentItem(mCurrentPageIndex);
        return v;
    }

	/**
	 * Left empty and final because all setup happens in getLayout.
	 */
	@Override
	protected final void initLayout(View v) {
    }

	/**
	 * Hook called on the UI thread each time the user or code selects a page.
	 */
	protected void onCurrentPageChanged(int pageIndex) {
	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	public void setCurrentPageIndex(int pageIndex) {
		mCurrentPageIndex = pageIndex;
	}

	/**
	 * The indicator exists only after getLayout, hence the null check.
	 */
	protected void hideIndicator() {
		if (mViewPagerIndicator != null) {
			mViewPagerIndicator.setVisibility(View.GONE);
		}
	}
}
