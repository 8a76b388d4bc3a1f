/*
 * Builds service pages through the coupon router and configures them by page id. When no fragment
 * is produced it returns null without touching the chrome. On the search page the activity
 * registers itself as the navigation bar's search listener, so typed input reaches onSearchInput
 * and then the top fragment if that is a BaseSearchFragment. The search and payment pages turn an
 * Args integer into a ShopType only when it is a valid ordinal.
 */
package com.teldabex.app.libbusiness.common.activity.service;

import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.activity.BaseCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BasePaymentFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseSearchFragment;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.shop.ShopRouter.ShopType;
import com.teldabex.app.libbusiness.common.widget.NavigationBar;

public class BaseServiceCommonActivity extends BaseCommonActivity implements NavigationBar.OnSearchInputListener {
    /**
     * Resolves page ids against RouterProvider.getCouponApi() through the base factory; because it
     * is protected, subclasses may override it.
     */
    protected RootFragment createFragment(PageFragmentRegistry.PageId pageId) {
        return super.createFragmentByType(pageId, RouterProvider.getCouponApi());
    }

    @Override
    protected RootFragment createFragmentByParams(PageFragmentRegistry.PageId pageId, Router.Args args) {
        RootFragment fragment = createFragment(pageId);
        // The early return skips all title, search and payment setup for a page whose fragment was
        // not built.
        if (fragment == null) {
            Log.e("BaseServiceComm", "getFragment return null");
            return null;
        }

        switch (pageId) {
            case category: {
                // The category title comes verbatim from the Args name.
                setTitle(args.getName());
                setRightText(getString(R.string.ok));
                setBackgroundColorRes(R.color.white);
                break;
            }

            case search: {
                // Registers this activity as the search input listener, which routes input to
                // onSearchInput below.
                enableSearch(this);
                setSearchHint(getString(R.string.input_your_favorite_commodity));
                BaseSearchFragment searchFragment = (BaseSearchFragment)fragment;
                // Search reads its ShopType ordinal from the count field, while payment reads it
                // from the index. For a count of -1, or one equal to ShopType.values().length,
                // setType is not called.
                int searchType = args.getCount();
                if (searchType >= 0 && searchType < ShopType.values().length) {
                    searchFragment.setType(ShopType.values()[searchType]);
                }
                break;
            }

            case payment: {
                setTitle(getString(R.string.pay));
                // The Args fields map as id to id, score to price and name to order id, and
                // setPayOrder takes them in the order id, orderId, price.
                Long id = args.getId();
                float price = args.getScore();
                String orderId = args.getName();
                BasePaymentFragment f = (BasePaymentFragment) fragment;
                int paymentType = args.getIndex();
                // Same bounds rule as search: an index outside ShopType's range skips setType, but
                // setPayOrder still runs.
                if (paymentType >= 0 && paymentType < ShopType.values().length) {
                    f.setType(ShopType.values()[paymentType]);
                }
                f.setPayOrder(id, orderId, price);
                break;
            }
        }
        return fragment;
    }

    public void setActionListener(View.OnClickListener listener) {
        setRightClickListener(listener);
    }


    @Override
    public void onSearchInput(String curExtra) {
        Fragment fragment = getTopFragment();
        if (fragment instanceof BaseSearchFragment) {
            setEditText(curExtra);
            ((BaseSearchFragment) fragment).mallRequestSearch(curExtra);
        }
    }
}
