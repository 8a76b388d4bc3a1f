/*
 * Hosts a commodities list page and sets it up from router arguments in one of three modes:
 * category, keyword search or shop. createFragmentByParams builds the list fragment and configures
 * it for the mode. In keyword mode it also fills the navigation bar search box and turns it on
 * with this activity as listener, so later searches reach onSearchInput, which forwards them to
 * the list fragment on top.
 */
package com.teldabex.app.libbusiness.common.activity.service.mall;

import android.support.v4.app.Fragment;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.activity.BaseCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommoditiesListFragment;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.widget.NavigationBar;

public class CommoditiesListActivity extends BaseCommonActivity implements NavigationBar.OnSearchInputListener {
    @Override
    protected RootFragment createFragmentByParams(PageId pageId, Router.Args args) {
        // The pageId passed in is not used: the page is always the commodities list, built with
        // the coupon API from RouterProvider. A null result skips all setup and is returned as
        // null.
        RootFragment rootFragment = createFragmentByType(PageId.commodities_list, RouterProvider.getCouponApi());
        BaseCommoditiesListFragment fragment = null;
        if (rootFragment != null) {
            // The created fragment must be a BaseCommoditiesListFragment; any other RootFragment
            // type throws ClassCastException on this cast.
            fragment = (BaseCommoditiesListFragment) rootFragment;
            // args.getIndex() selects the list mode: 0 lists a category by id, 1 searches by
            // args.getName(), 2 lists a shop's commodities from args.getInfo(); any other index
            // leaves the fragment unconfigured.
            switch (args.getIndex()){
                case 0: //category
                    setTitle("商品列表");
                    fragment.setCategoryId(args.getId());
                    break;
                case 1: //keywords
                    String keywords = args.getName();
                    fragment.setKeyword(keywords);
                    // 设置搜索文本
                    setEditText(keywords);
                    // 生成搜索框
                    enableSearch(this);
                    break;
                case 2: //shop
                    setTitleRes(R.string.shop);
                    // Shop mode requires args.getInfo() to hold a ShopEntity; any other type fails
                    // the cast.
                    ShopEntity entity = (ShopEntity) args.getInfo();
                    fragment.setShopEntity(entity);
                    break;
            }
        }
        return fragment;
    }

    @Override
    public void onSearchInput(String keywords) {
        // Keywords typed after the page opens take effect only when the top fragment is a
        // commodities list; otherwise they are dropped.
        Fragment fragment = getTopFragment();
        if (fragment instanceof BaseCommoditiesListFragment){
            BaseCommoditiesListFragment commoditiesListFragment = (BaseCommoditiesListFragment) fragment;
            commoditiesListFragment.mallRequestSearch(keywords);
        }

    }

}
