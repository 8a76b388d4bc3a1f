/*
 * Base for commodity list pages that run in one of three modes: category search, keyword search,
 * or a shop's index. The setters choose the mode and its key, and loadData routes each page
 * request by that mode. Every successful reply goes to onMallGetCommodities together with the
 * offset it was requested from. The sort type and filter chosen by the user are shared by later
 * requests. In shop mode, a separate shop request fills a header showing scores and a favourite
 * toggle. The subclass supplies the list view through getView and initView.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.base.SimplePageIndexFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.service.commerce.CommerceApi.CommoditySearchApi.SortType;
import com.teldabex.app.libbusiness.common.network.api.business.BusinessApi.MarketingApi.TargetType;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityPropertyEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;
import com.teldabex.app.libbusiness.common.pojo.index.parcelable.FilterParcel;
import com.teldabex.app.libbusiness.common.utils.ImageUtils;
import com.teldabex.app.libbusiness.common.utils.TokenChecker;
import com.teldabex.app.libbusiness.data.db.mgr.FavoriteMgr;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表基类，
 */

public abstract class BaseCommoditiesListFragment extends SimplePageIndexFragment {
    private static final String TAG = "BaseCommoditiesListFragment";

    // 商品排序方法
    private SortType mSortType = SortType.synthetical;
    // 筛选对象
    private FilterParcel mFilterParcel = new FilterParcel();

    /**
     * Selects which key and request path loadData and mallRequestCommoditiesSorted use.
     */
    public enum CommoditiesListType {
        category_search, keyword_search, shop_index
    }

    /**
     * Starts in shop mode; setCategoryId, setKeyword and setShopEntity each switch it.
     */
    private CommoditiesListType mType = CommoditiesListType.shop_index;

    /**
     * Created in getLayout from the subclass's getView and later passed to initView.
     */
    private View mVCommoditiesList;

    private Long mCategoryId;
    private String mStrKeyword;
    private ShopEntity mShopEntity;
    /**
     * Values of 0 or below are cleared to null before a shop request, so no sub-category is sent.
     */
    private Long mShopCategoryId; // 子类别id

    @Override
    protected View getLayout(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // Inflated without a parent; the subclass list is then appended to it, filling the full
        // width and height.
        ViewGroup rl_root = (ViewGroup) inflater.inflate(R.layout.layout_shop_index, null);

        mVCommoditiesList = getView(inflater);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        rl_root.addView(mVCommoditiesList, params);

        return rl_root;
    }

    /**
     * Supplies the list view that getLayout appends to the shop layout; getLayout calls it once
     * per inflation.
     */
    protected abstract View getView(LayoutInflater inflater);

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    protected void initLayout(final View root) {
        // Depends on getLayout having set mVCommoditiesList before this runs.
        initShopTopView(root);
        initView(mVCommoditiesList);
    }

    protected abstract void initView(View view);

    /**
     * 顶部商铺布局initweight，
     */
    private void initShopTopView(View root) {
        final View shopTopView = root.findViewById(R.id.id_shop_top);

        // The shop header is used only in shop mode; any other mode hides it.
        if (mType == CommoditiesListType.shop_index) {
            if (mShopEntity != null) {
                // Fetches fresh shop details by the stored shop's id instead of displaying the
                // stored entity.
                sendRequest(mNetClient.getCommerceApi().getShopApi().getShop(mShopEntity.id, new ApiProvider.ValueCallback<ShopEntity>() {
                    @Override
                    public void onValue(final ShopEntity data) {
                        initShopData(shopTopView, data);
                    }

                    @Override
                    public void onError(final String errcode, final String errmsg) {
                        showToast("获取店铺信息失败");
                    }
                }), false);
            }
        } else {
            shopTopView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header from the freshly fetched shop, while the favourite lookups and local
     * updates use the stored mShopEntity id.
     */
    private void initShopData(View shopTopView, final ShopEntity shop) {
        final ImageView shopLogo = (ImageView) shopTopView.findViewById(R.id.iv_shop_logo);
        final ImageView favorite = (ImageView) shopTopView.findViewById(R.id.iv_favorite);
        final TextView shopName = (TextView) shopTopView.findViewById(R.id.tv_shop_name);
        final TextView des = (TextView) shopTopView.findViewById(R.id.tv_des);
        final TextView serve = (TextView) shopTopView.findViewById(R.id.tv_serve);
        final TextView deliver = (TextView) shopTopView.findViewById(R.id.tv_deliver);

        shopName.setText(shop.title);
        des.setText(String.valueOf(shop.descriptionScore));
        serve.setText(String.valueOf(shop.serviceScore));
        deliver.setText(String.valueOf(shop.deliveryScore));

        ImageUtils.display(getActivity(), shop.iconUrl, shopLogo);

        // The initial favourite state comes from the local FavoriteMgr store, not from the server.
        favorite.setSelected(FavoriteMgr.isExist(mShopEntity.id, FavoriteMgr.Type.type_shop));
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Without a valid login token, the click does nothing further.
                if (!TokenChecker.checkToken(getActivity())) {
                    return;
                }
                if (!FavoriteMgr.isExist(mShopEntity.id, FavoriteMgr.Type.type_shop)) { // 本地数据库不存在,需要请求接口
                    sendRequest(mNetClient.getPaymentApi().marketingApi().addFavorite(shop.id, TargetType.shop, new ApiProvider.ValueCallback<Integer>() {
                        @Override
                        public void onValue(final Integer data) {
                            showToast("收藏店铺成功");
                            // The local store and the selected state change only after the server
                            // confirms, so a failed request leaves both as they were.
                            FavoriteMgr.save(mShopEntity.id, FavoriteMgr.Type.type_shop);
                            favorite.setSelected(true);
                            requestDone();
                        }

                        @Override
                        public void onError(final String errcode, final String errmsg) {
                            showToast("收藏店铺失败");
                            requestDone();
                        }
                    }));
                } else { // 本地数据库存在，点击取消收藏
                    sendRequest(mNetClient.getPaymentApi().marketingApi().removeFavorite(shop.id, TargetType.shop, new ApiProvider.ValueCallback<Integer>() {
                        @Override
                        public void onValue(final Integer data) {
                            showToast("取消收藏店铺成功");
                            // Mirrors the add path: the local record and the icon are cleared only
                            // on success.
                            FavoriteMgr.delete(mShopEntity.id, FavoriteMgr.Type.type_shop);
                            favorite.setSelected(false);
                            requestDone();
                        }

                        @Override
                        public void onError(final String errcode, final String errmsg) {
                            showToast("取消收藏店铺失败");
                            requestDone();
                        }
                    }));
                }
            }
        });
    }

    @Override
    protected void loadData(final int offset, final int limit) {
        // Each mode first checks that its key is present; if it is not, no request is made for
        // that page.
        switch (mType) {
            case category_search:
                // A category id of 0, as set by setKeyword or restored from a bundle without one,
                // skips loading.
                if (mCategoryId != null && mCategoryId > 0) {
                    requestCategoryCommodities(offset, limit);
                }
                break;
            case keyword_search:
                if (!TextUtils.isEmpty(mStrKeyword)) {
                    mallRequestSearch(mStrKeyword, offset, limit);
                }
                break;
            case shop_index:
                if (mShopEntity != null) {
                    // Shop and keyword paging always request the synthetical sort; only category
                    // paging reuses the stored mSortType.
                    requestShopCommodities(offset, limit);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each key is saved only when it is set.
        if (mCategoryId != null) {
            outState.putLong("category_id", mCategoryId);
        }
        if (mStrKeyword != null) {
            outState.putString("keyword", mStrKeyword);
        }
        if (mShopEntity != null) {
            outState.putParcelable("shop_parcel", mShopEntity);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getLong yields 0 when no category id was saved, and the category checks treat 0 as
            // no category.
            mCategoryId = savedInstanceState.getLong("category_id");
            mStrKeyword = savedInstanceState.getString("keyword");
            mShopEntity = savedInstanceState.getParcelable("shop_parcel");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 如果是属性搜索
            if (requestCode == 103) {
                // 获取筛选数据
                FilterParcel filterParcel = data.getParcelableExtra("filter_parcel");
                // A reply without a filter keeps the previous filter but still reloads the list.
                if (filterParcel != null) {
                    mFilterParcel = filterParcel;
                }
                // Reloads from offset 0 in the current mode, using the last sort stored by a
                // category request.
                mallRequestCommoditiesSorted(mSortType);
            } else if (requestCode == 104) {
                // 店内类别点击跳转，刷新界面
                mShopCategoryId = data.getLongExtra("shop_category_id", -1); // 获取子类id
                // A missing extra yields -1, which requestShopCommodities clears to null, so the
                // whole shop reloads from the first page.
                requestShopCommodities(0, getCountOfOnePage());
            }
        }
    }

    /**
     * 关键字搜索（综合排序，从0开始取一页）commodities
     * @param keyword 关键字
     */
    public void mallRequestSearch(String keyword) {
        // Keeps the keyword for later pages and re-sorts. The mode is left unchanged, so loadData
        // uses the keyword only in keyword mode.
        mStrKeyword = keyword; // 保存关键字

        mallRequestSearch(keyword,   0, getCountOfOnePage());
    }

    /**
     * 关键字搜索commodities
     */
    public void mallRequestSearch(String keyword, int offset, int limit) {
        mallRequestSearch(keyword, SortType.synthetical, offset, limit);
    }

    private void mallRequestSearch(String keyword, SortType sortType, final int offset, final int limit) {
        // An empty or null keyword shows a message instead of sending a request.
        if (TextUtils.isEmpty(keyword)) {
            showToast(R.string.mall_search_keyowrd_empty);
            return;
        }

        // Sends the keyword and sort type, together with the delivery and stock flags from the
        // current filter.
        sendRequest(mNetClient.getCommerceApi().getCommoditySearchApi().searchPriceRanking(keyword,  sortType,
                                                                        mFilterParcel.isOnlyDeliveryFree,
                                                                        mFilterParcel.isOnlyInventoryStocked,
                                                                        offset,
                                                                        limit,
                                                                        new ApiProvider.ValueCallback<List<PriceEntity>>() {
                    @Override
                    public void onValue(final List<PriceEntity> data) {
                        // Passes back the offset this request was made with.
                        onMallGetCommodities(data, offset);
                        requestDone();
                    }
                    @Override
                    public void onError(final String errcode, final String errmsg) {
                        requestDone();
                    }
                }));
    }

    private void requestCategoryCommodities(final int offset, final int limit) {
        mallRequestCategoryCommoditiesSorted(mSortType, offset, limit);
    }

    private void requestShopCommodities(final int offset, final int limit) {
        requestShopCommodities(SortType.synthetical, offset, limit);
    }

    /**
     * 接口请求商品列表
     * @param index 首页记录序号
     * @param count 数量
     */
    private void requestShopCommodities(SortType sortType, final int index, final int count) {
        // Example: a sub-category of -1 from onActivityResult becomes null here, and null is what
        // goes to getPriceRanking.
        if (mShopCategoryId!=null && mShopCategoryId<=0) {
            mShopCategoryId = null;
        }
        // Reads mShopEntity.id, so a shop must have been set before this is called.
        sendRequest(mNetClient.getCommerceApi().getCommoditySearchApi()
                .getPriceRanking(mShopEntity.id, mShopCategoryId, sortType, index, count, new ApiProvider.ValueCallback<List<PriceEntity>>() {

            @Override
            public void onValue(final List<PriceEntity> data) {
                onMallGetCommodities(data, index);
                requestDone();
            }
            @Override
            public void onError(final String errcode, final String errmsg) {
                requestDone();
            }
        }));
    }

    /**
     * 接口请求商品列表（排序）
     * @param sortType 排序方法
     * @param index 首页记录序号
     * @param count 数量
     */
    protected void mallRequestCategoryCommoditiesSorted(SortType sortType, final int index, final int count) {
        // Both null and 0 count as no category and only show a message.
        if (mCategoryId == null || mCategoryId == 0) { // 判定参数
            showToast("没有商品类别");
            return;
        }

        // Stored before the request is sent, so later pages and filter reloads keep this order
        // even if the request fails.
        mSortType = sortType;
        // Sends the filter's property selection, a fixed null argument and the two filter flags,
        // along with the paging values.
        sendRequest(mNetClient.getCommerceApi().getCommoditySearchApi().searchCommodities(mCategoryId, sortType,
                                                                        mFilterParcel.property, null,
                                                                        mFilterParcel.isOnlyDeliveryFree,
                                                                        mFilterParcel.isOnlyInventoryStocked,
                                                                        index, count,
                                                                        new ApiProvider.PairCallback<List<PriceEntity>, ArrayList<CommodityPropertyEntity>>() {
            @Override
            public void onPair(final List<PriceEntity> fPriceRanking,
                        final ArrayList<CommodityPropertyEntity> fCommodityProperties) {
                // 获取商品列表
                onMallGetCommodities(fPriceRanking, index);
                // The property list returned with the commodities is not used here.
                requestDone();
            }

            @Override
            public void onError(final String errcode, final String errmsg) {
                requestDone();
            }
        }), "正在获取商品列表");
    }

    /**
     * 接口请求商品列表（排序）
     * @param sortType  商品排序
     */
    protected void mallRequestCommoditiesSorted(SortType sortType) {
        // Always restarts from offset 0 with one page; keyword mode does nothing when no keyword
        // is stored.
        switch (mType) {
            case category_search:
                mallRequestCategoryCommoditiesSorted(sortType, 0, getCountOfOnePage());
                break;
            case keyword_search:
                if (!TextUtils.isEmpty(mStrKeyword)) {
                    mallRequestSearch(mStrKeyword, sortType, 0, getCountOfOnePage());
                }
                break;
            case shop_index:
                // Shop mode passes the given sort straight through without storing it, so later
                // pages fall back to synthetical.
                requestShopCommodities(sortType, 0, getCountOfOnePage());
                break;
            default:
                break;
        }
    }

    /**
     * Receives each successful page with the offset it was requested from; every restart path in
     * this class uses offset 0.
     */
    protected abstract void onMallGetCommodities(List<PriceEntity> data, int offset);

    public void setCategoryId(Long categoryId) {
        // Switching to category mode clears any keyword.
        mCategoryId = categoryId;
        mStrKeyword = null;
        mType = CommoditiesListType.category_search;
    }

    public void setKeyword(String keyword) {
        mStrKeyword = keyword;
        // Sets the category to 0 rather than null; the category checks treat 0 as no category.
        mCategoryId = 0l;
        mType = CommoditiesListType.keyword_search;
    }

    public void setShopEntity(ShopEntity shopEntity) {
        // Leaves the category and keyword as they were; shop mode ignores them.
        mShopEntity = shopEntity;
        mType = CommoditiesListType.shop_index;
    }
}
