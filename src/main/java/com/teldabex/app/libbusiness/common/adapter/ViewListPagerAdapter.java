/*
 * Pager adapter whose pages are views built in advance and held in a list. instantiateItem
 * re-attaches the view at a position and returns it as the page key, and destroyItem detaches the
 * view at that position.
 */
package com.teldabex.app.libbusiness.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewListPagerAdapter(List<View> views) {
        // May be null: getCount then reports 0, and addView creates the list on first use.
        this.views = views;
    }

    public void addView(View view) {
        if (this.views == null) {
            this.views = new ArrayList<>();
        }
        this.views.add(view);
        this.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view stored at the position rather than the object argument; the two are the
        // same because instantiateItem returns the stored view.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (!ListUtils.isEmptyList(views)) {
            View view = views.get(position);
            if (view != null) {
                // Removing it from this container first lets a page that is still attached here be
                // added again without the "already has a parent" error.
                container.removeView(view);
                container.addView(view);
                return view;
            }
        }
        // Reached for an empty list or a null entry; no view then matches null in
        // isViewFromObject.
        return null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the view itself, so identity is enough.
        return view == object;
    }
}
