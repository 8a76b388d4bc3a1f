/*
 * Keeps a next-page index for each string type so paged loads can continue; loadMore passes it
 * with the page size to loadData and then advances it, and refresh resets it to zero first.
 */
package com.teldabex.app.libbusiness.common.fragment.base;

import java.util.HashMap;
import java.util.Map;

public abstract class PageIndexFragment extends RootFragment {

    private static final int COUNT_OF_ONE_PAGE = 10;

    private Map<String, Integer> mMapTypeToCurrentPageIndex = new HashMap<String, Integer>();

    protected int getCountOfOnePage() {
        return COUNT_OF_ONE_PAGE;
    }

    protected void loadData(String type, int pageIndex, int count) {

    }

    protected void loadMore(String type) {

        // An unseen type starts at page 0; e.g. two loadMore("a") calls load pages 0 and 1,
        // leaving 2 stored.
        Integer currentPageIndex = mMapTypeToCurrentPageIndex.get(type);
        if (currentPageIndex == null) {
            currentPageIndex = 0;
            mMapTypeToCurrentPageIndex.put(type, currentPageIndex);
        }

        loadData(type, currentPageIndex, COUNT_OF_ONE_PAGE);
        mMapTypeToCurrentPageIndex.put(type, currentPageIndex + 1);
    }

    protected void refresh(String type) {
        mMapTypeToCurrentPageIndex.put(type, 0);
        loadMore(type);
    }
}
