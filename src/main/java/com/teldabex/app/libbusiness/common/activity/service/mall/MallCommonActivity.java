/*
 * Hosts the mall's shared pages and sets each one up from router arguments. createFragmentByParams
 * creates the fragment for the page id, sets the title and bar, and passes page-specific values.
 * It then applies two type-based steps to any non-null fragment: a right bar button for the filter
 * and order-detail pages, and the commodity id hand-off. onClick serves that right button by
 * checking the current top fragment. The filter page returns the user's selection to the caller as
 * an activity result, and the order-detail page closes itself.
 */
package com.teldabex.app.libbusiness.common.activity.service.mall;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.activity.service.BaseServiceCommonActivity;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseAddressSetFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommentFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommoditiesBaseFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommodityBaseFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommodityListFilterFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseExpressInfoFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseOrderFormFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseReturnDeliveryFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseShopCommoditiesCategoryFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseTradeOrderFormDetailFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldCzDetailsFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldTxDetailsFragment;
import com.teldabex.app.libbusiness.common.fragment.module.service.mcservice.BaseMyCouldTxPasswordFragment;
import com.teldabex.app.libbusiness.common.fragment.PageFragmentRegistry.PageId;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;
import com.teldabex.app.libbusiness.common.pojo.index.parcelable.FilterParcel;
import com.teldabex.app.libbusiness.common.router.Router;

import java.util.ArrayList;

public class MallCommonActivity extends BaseServiceCommonActivity implements View.OnClickListener{

    @Override
    protected RootFragment createFragmentByParams(PageId pageId, Router.Args args) {
        // ids is read here but used only after the switch, in the commodity id hand-off, so every
        // page gets it whatever its case does.
        Long[] ids = args.getIds();
        // createFragment may return null, so each case checks before casting. Most cases set the
        // title even when no fragment was created.
        RootFragment fragment = createFragment(pageId);
        switch (pageId) {
            case category:
                setTitle(getString(R.string.catetory));
                break;
            case commodities_list_filter:
                setTitle(getString(R.string.filter));
                if (fragment != null) {
                    // The property list is passed unchecked as a raw ArrayList, together with the
                    // previous FilterParcel, so the filter page can show the current selection.
                    ArrayList commodityPropertyEntities = args.getItems();
                    FilterParcel filterParcel = (FilterParcel) args.getInfo();
                    ((BaseCommodityListFilterFragment) fragment).setCommodityPropertyEntityList(commodityPropertyEntities, filterParcel);
                }
                break;
            case shop_commodities_category:
                setTitle(getString(R.string.shop_commodities_category));
                if (fragment != null) {
                    ((BaseShopCommoditiesCategoryFragment) fragment).setShopEntity((ShopEntity) args.getInfo());
                }
                break;
            case shopping_cart:
                setTitle(getString(R.string.shopping_cart));
                break;
            case trade_order_form_list:
                setTitle(getString(R.string.my_order_title));
                break;
            case trade_order_form_detail:
                setTitle(getString(R.string.order_detail));
                // With the left button hidden, this page is left through the right "close" button
                // set after the switch, which calls finishFragment in onClick.
                hideLeftButton();
                //订单Id
                long tofId = args.getId();
                // This page requires an id: args.getId() is compared with null elsewhere, so it is
                // a Long, and unboxing it into tofId above throws NullPointerException when it is
                // absent.
                if (fragment != null) {
                    //将订单Id传递给内容Fragment
                    ((BaseTradeOrderFormDetailFragment) fragment).setTradeOrderFormId(tofId);
                }
                break;
            case order_form:
                setTitle(getString(R.string.confirm_order));
                //检查是否为立即购买请求
                if (fragment instanceof BaseOrderFormFragment){
                    // Buy-now values are set only when both an id and a positive count are given.
                    // For example, id 42 with count 2 sets them, while count 0 or a null id leaves
                    // the order form without them.
                    if (args.getId() != null && args.getCount() > 0){
                            ((BaseOrderFormFragment)fragment).setBuyNowPara(args.getId(), args.getName(), args.getCount());
                    }
                }
                break;
            case comment:
                setTitle(getString(R.string.comment));
                if (fragment != null) {
                    ((BaseCommentFragment) fragment).setCommodityEntity(args.getId(), (ArrayList) args.getItems());
                }
                break;
            case my_comments_list:
                setTitle(getString(R.string.my_comment_list));
                break;
            case address_set:
                setTitle(getString(R.string.manage_address));
                setBackgroundColorRes(R.color.white);
                setRightText(getString(R.string.ok));
                // For the address page, args.getCount() is reused as the selection level rather
                // than as a quantity.
                if (fragment != null){
                    ((BaseAddressSetFragment)fragment).setSelectLevel(args.getCount());
                }
                break;
            case return_list:
                setTitle(getString(R.string.return_list));
                break;
            case return_deliver_info:
                setTitle(getString(R.string.return_delivery_info));
                if (fragment != null){
                    ((BaseReturnDeliveryFragment)fragment).setReturnId(args.getId());
                }
                break;
            case express_info:
                setTitle(getString(R.string.express_track));
                if (fragment != null){
                    ((BaseExpressInfoFragment)fragment).setExpressCodeAndCompanyId(args.getName(), args.getId());
                }
                break;
            case cloud:
                setTitle(getString(R.string.cloud_cz));
                break;
            case cloud_details:
                setTitle(getString(R.string.cloud_cz_details));
                // The cloud detail pages check the type rather than null, so any other fragment is
                // left unconfigured instead of failing. args fields are reused: score for the
                // amount, title for the pay method, and status for the add time.
                if (fragment instanceof BaseMyCouldCzDetailsFragment){
                    ((BaseMyCouldCzDetailsFragment) fragment).setMoney_s(args.getScore());
                    ((BaseMyCouldCzDetailsFragment) fragment).setPayMethod(args.getTitle());
                    ((BaseMyCouldCzDetailsFragment) fragment).setAddTime(args.getStatus());
                }
                break;
            case cloud_tx_details:
                setTitle(getString(R.string.cloud_tx_details));
                if (fragment instanceof BaseMyCouldTxDetailsFragment){
                    ((BaseMyCouldTxDetailsFragment) fragment).setMoney_s(args.getScore());
                    ((BaseMyCouldTxDetailsFragment) fragment).setPayMethod(args.getTitle());
                    ((BaseMyCouldTxDetailsFragment) fragment).setAddTime(args.getStatus());
                    ((BaseMyCouldTxDetailsFragment) fragment).setZh(args.getName());
                }
                break;
            case cloud_tx:
                setTitle(getString(R.string.cloud_tx));
                break;
            case cloud_tx_password:
                if (fragment instanceof BaseMyCouldTxPasswordFragment){
                    ((BaseMyCouldTxPasswordFragment) fragment).setType(args.getCount());
                    // getCount() both sets the fragment's type and picks the title: 1 chooses
                    // cloud_tx_password1, any other value cloud_tx_password2. If the fragment is
                    // not this type, no title is set at all.
                    if (args.getCount() == 1){
                        setTitle(getString(R.string.cloud_tx_password1));
                    } else {
                        setTitle(getString(R.string.cloud_tx_password2));
                    }
                }
                break;
            default:
                break;
        }

        // These steps go by fragment type, not page id, so they apply to any page whose fragment
        // extends these bases.
        if (fragment != null){
            //设置右上角的按钮
            if(fragment instanceof BaseCommodityListFilterFragment)
            {
                //商品列表筛选的情况
                setRightText(getString(R.string.ok));
                // onClick tells the two right-button pages apart by the top fragment's type, so
                // this listener must be registered only for types it handles.
                setRightClickListener(this);
            } else if (fragment instanceof BaseTradeOrderFormDetailFragment){
                //订单详情的情况
                setRightText(getString(R.string.close));
                setRightClickListener(this);
            }

            //设置商品Id或者商品列表
            if (fragment instanceof BaseCommodityBaseFragment && ids != null && ids.length == 1){
                ((BaseCommodityBaseFragment) fragment).setCommodityId(ids[0]);
            }else if (fragment instanceof BaseCommoditiesBaseFragment && ids != null && ids.length >0){
                ((BaseCommoditiesBaseFragment) fragment).setCommodityIds(ids);
            }
        }

        return fragment;
    }

    @Override
    public void onClick(View v) {
        // The top fragment is looked up on each click, so the action follows whatever page is
        // showing at that moment.
        Fragment fragment = getTopFragment();
        if (fragment instanceof BaseCommodityListFilterFragment) {
            BaseCommodityListFilterFragment baseCommodityListFilterFragment = (BaseCommodityListFilterFragment) fragment;
            String property = baseCommodityListFilterFragment.mallGetPropertiesSelected();
            boolean isOnlyDeliveryFee = baseCommodityListFilterFragment.mallGetIsOnlyDeliveryFee();
            boolean isOnlyInventoryStocked = baseCommodityListFilterFragment.mallGetIsOnlyInventoryStocked();
            Intent intent = new Intent();
            FilterParcel filterParcel = new FilterParcel();
            filterParcel.property = property;
            filterParcel.isOnlyDeliveryFree = isOnlyDeliveryFee;
            filterParcel.isOnlyInventoryStocked = isOnlyInventoryStocked;
            // The caller must read the result under the "filter_parcel" key. setResult has to come
            // before finish so the result is delivered when the activity closes.
            intent.putExtra("filter_parcel", filterParcel);
            setResult(RESULT_OK, intent);
            finish();
        } else if (fragment instanceof BaseTradeOrderFormDetailFragment){
            ((BaseTradeOrderFormDetailFragment) fragment).finishFragment();
        }
    }
}
