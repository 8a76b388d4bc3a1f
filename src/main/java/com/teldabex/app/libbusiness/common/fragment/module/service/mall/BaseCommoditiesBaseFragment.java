/*
 * Base for pages that work on a set of commodity ids. The id array is kept across recreation by
 * storing it in the saved-state bundle as a primitive long array.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.os.Bundle;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

/**
 * 比较分析basefragment，
 */

public abstract class BaseCommoditiesBaseFragment extends RootFragment {
    protected Long[] mCommodityIds;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCommodityIds != null && mCommodityIds.length > 0) {
            // Each element is unboxed, so the array must hold no null entries. For example, {5L,
            // 9L} is stored as long[]{5, 9}.
            long[] ids = new long[mCommodityIds.length];
            for (int i = 0; i < mCommodityIds.length; i++) {
                ids[i] = mCommodityIds[i];
            }
            outState.putLongArray("commodities_id", ids);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            long[] jCommodityIds = savedInstanceState.getLongArray("commodities_id");
            // A missing or empty saved array leaves the current ids as they are.
            if (jCommodityIds!=null && jCommodityIds.length>0) {
                mCommodityIds = new Long[jCommodityIds.length];
                for (int i = 0; i < mCommodityIds.length; i++) {
                    mCommodityIds[i] = jCommodityIds[i];
                }
            }
        }
    }

    public void setCommodityIds(Long[] ids) {
        mCommodityIds = ids;
    }
}
