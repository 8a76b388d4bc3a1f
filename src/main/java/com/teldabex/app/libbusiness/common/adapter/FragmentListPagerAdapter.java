/*
 * Pager adapter that serves fragments from a list in order, with addFragment appending one and
 * refreshing the pager.
 */
package com.teldabex.app.libbusiness.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> paramFragments) {
        super(fm);
        // Kept by reference, so addFragment needs a mutable list; a fixed-size list such as one
        // from Arrays.asList throws UnsupportedOperationException.
        this.fragments = paramFragments;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter asks for an item only when it has no fragment for that position
        // already.
        return this.fragments.get(i);
    }

    public void addFragment(Fragment paramFragment) {
        this.fragments.add(paramFragment);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
