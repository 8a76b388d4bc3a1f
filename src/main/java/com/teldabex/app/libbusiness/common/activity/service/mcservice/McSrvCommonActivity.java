/*
 * Hosts the merchant-service pages and sets each one up from router arguments.
 * createFragmentByParams creates the fragment for the given page id, sets the title, and hands the
 * fragment the ids, names or entity it needs. The pages include city selection, the code scanner,
 * merchant home and lists, comments, environment photos, service detail, the order form, and the
 * order lists and details. onSearchInput forwards navigation bar search text to the top fragment
 * when that fragment is a search page.
 */
package com.teldabex.app.libbusiness.common.activity.service.mcservice;

import android.support.v4.app.Fragment;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.activity.service.BaseServiceCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.fragment.module.merchant.BaseScannerCodeFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseSearchFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.BaseSrvEnvPhotoFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvCommentsListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvMerchantHomeFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvMerchantsListFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOfflineOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOnlineOrderDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvOrderFormFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseSrvServiceDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.router.Router;
import com.teldabex.app.libbusiness.common.widget.NavigationBar;

public class McSrvCommonActivity extends BaseServiceCommonActivity implements NavigationBar.OnSearchInputListener {



    @Override
    protected RootFragment createFragmentByParams(PageId pageId, Router.Args args) {
        // createFragment may return null; each case that configures the fragment checks for that
        // first, while the title is still set.
        RootFragment fragment = createFragment(pageId);
        switch (pageId) {
            case srv_city_select:
                setTitle(getString(R.string.select_city));
                break;
            case scanner_code:
                setTitle(getString(R.string.merchant_get_money));
                if (fragment != null){
                    ((BaseScannerCodeFragment)fragment).setMerchantId(args.getId());
                }
                break;
            case srv_merchant_home:
                setTitle(getString(R.string.merchant_detail));
                Long merchantId = args.getId();
                // Only this page checks the id for null before passing it on; the other cases pass
                // args.getId() through unchanged.
                if (fragment != null && merchantId != null){
                    ((BaseSrvMerchantHomeFragment)fragment).setMerchantId(merchantId);
                }
                break;
            case srv_merchants_list:
                setTitle(getString(R.string.merchant_home));
                if (fragment != null) {
                    BaseSrvMerchantsListFragment baseSrvMerchantsListFragment = (BaseSrvMerchantsListFragment) fragment;
                    Long[] ids = args.getIds();
                    // 注意，如果是NULL，不会报错
                    if (ids != null && ids.length >= 2) {
                        baseSrvMerchantsListFragment.setCategoryId(ids[0], ids[1]);
                    }
                    baseSrvMerchantsListFragment.setKeyword(args.getName());
                }
                break;
            case srv_service_promotion_list:
                setTitleRes(R.string.promotion_list);
                break;
            case srv_comments_list:
                setTitle(getString(R.string.comment_list));
                if (fragment != null) {
                    BaseSrvCommentsListFragment baseSrvCommentsListFragment = (BaseSrvCommentsListFragment) fragment;
                    baseSrvCommentsListFragment.setMerchantId(args.getId());
                }
                break;
            case srv_merchant_env_photos:
                setTitle(getString(R.string.merchant_env_photos));
                if (fragment != null) {
                    ((BaseSrvEnvPhotoFragment)fragment).setMerchantId(args.getId());
                }
                break;
            case srv_service_detail:
                setTitle(getString(R.string.service_detail));
                // This page needs args.getName() to hold the area id as a decimal string; "1024"
                // parses to 1024L, while a null or non-numeric name makes Long.parseLong throw
                // NumberFormatException.
                if (fragment != null){
                    ((BaseSrvServiceDetailFragment)fragment).setCouponId(args.getId());
                    ((BaseSrvServiceDetailFragment)fragment).setAreaid(Long.parseLong(args.getName()));
                }
                break;
            case srv_order_form:
                setTitle(getString(R.string.submit_order_form));
                // args.getInfo() must hold a CouponEntity for the order form; any other type fails
                // the cast.
                if (fragment != null){
                    ((BaseSrvOrderFormFragment)fragment).setCouponEntity((CouponEntity) args.getInfo());
                }
                break;
            case srv_online_order_list:
                setTitleRes(R.string.srv_online_order_list);
                break;
            case srv_offline_order_list:
                setTitleRes(R.string.srv_offline_order_list);
                break;
            case srv_online_order_detail:
                setTitleRes(R.string.online_order_detail);
                if (fragment != null){
                    ((BaseSrvOnlineOrderDetailFragment)fragment).setOrderId(args.getId());
                }
                break;
            case srv_offline_order_detail:
                setTitleRes(R.string.srv_offline_order_detail);
                if (fragment != null){
                    ((BaseSrvOfflineOrderDetailFragment)fragment).setOrderId(args.getId());
                }
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public void onSearchInput(String keywords) {
        // Unlike the mall list, this handler also writes the keywords back into the search box. It
        // does nothing when the top fragment is not a BaseSearchFragment.
        Fragment fragment = getTopFragment();
        if (fragment instanceof BaseSearchFragment){
            //设置搜索框的文本
            setEditText(keywords);
            ((BaseSearchFragment)fragment).mallRequestSearch(keywords);
        }

    }

}
