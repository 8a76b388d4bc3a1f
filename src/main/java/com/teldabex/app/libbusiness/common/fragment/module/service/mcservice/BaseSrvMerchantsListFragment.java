/*
 * Runs a paged merchant list filtered by category or keyword, area or distance, and sort order,
 * and feeds the filter menus through abstract onSrv hooks. The first successful page starts a
 * one-time chain: main categories, then city areas. The mcSrvRequest methods change the filter
 * fields and call refresh, which makes loadData run again with the new values. Distance choices
 * are synthesized locally and are marked by id -2 so that mcSrvRequestSelectArea can tell them
 * apart from real area ids.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import android.text.TextUtils;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.router.RouterProvider;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSrvMerchantsListFragment extends PullToRefreshListViewPagerFragment<MerchantEntity> {

    private Long mCategoryId;
    private Long mSubCategoryId;
    private Long mAreaId;
    /**
     * Used only while mAreaId is null, after a distance entry (id -2) was picked; 0 is the value
     * of the "附近" entry.
     */
    private int mDistance;
    private String mKeyword;
    /**
     * Starts at 1, the tag of the "离我最近" entry built in loadData.
     */
    private int mSortType = 1;
    /**
     * Set by the first successful page, so the category and area requests run once per fragment
     * instance and not on every page or refresh.
     */
    private boolean mHasLoadCategory = false;

    public void setCategoryId(Long categoryId, Long subCategoryId) {
        this.mCategoryId = categoryId;
        this.mSubCategoryId = subCategoryId;
    }

    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    @Override
    protected void loadData(final int tab, final int offset, int pageSize, final DataLoaderListener<MerchantEntity> listener) {

        ApiProvider.ValueCallback<List<MerchantEntity>> callback = new ApiProvider.ValueCallback<List<MerchantEntity>>() {
            @Override
            public void onValue(List<MerchantEntity> merchantEntities) {
                listener.onDataLoaded(tab, merchantEntities, offset);
                requestDone();
                if (!mHasLoadCategory) {
                    mHasLoadCategory = true;
                    getCategories();
                }

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取商户列表失败:" + errorMessage);
                requestDone();
            }
        };
        // A non-null sub-category wins over the keyword. A positive sub-category id is queried
        // directly; zero or negative falls back to mCategoryId. For example sub 0 with category 12
        // queries category 12. If the sub-category is null and the keyword is empty, no request is
        // sent and the listener is not called.
        if (mSubCategoryId != null) {
            if (mSubCategoryId > 0) {
                sendRequest(mNetClient.getCouponApi().getNearbyMerchants(mSubCategoryId, mAreaId, mDistance, mSortType, offset, pageSize, callback));
            } else {
                sendRequest(mNetClient.getCouponApi().getNearbyMerchants(mCategoryId, mAreaId, mDistance, mSortType, offset, pageSize, callback));
            }
        } else if (!TextUtils.isEmpty(mKeyword)) {
            sendRequest(mNetClient.getCouponApi().getMerchantsByKeyword(mKeyword, mAreaId, mDistance, mSortType, offset, pageSize, callback));
        }

        // The three sort entries carry id 0 and are told apart only by tag (3, 1, 2), which
        // mcSrvRequestSelectSortType copies into mSortType. The list is rebuilt and delivered on
        // every loadData call, including each further page.
        List<Entity> sortTypes = new ArrayList<>();
        sortTypes.add(new Entity(Long.valueOf(0), "智能排序", 3));
        sortTypes.add(new Entity(Long.valueOf(0), "离我最近", 1));
        sortTypes.add(new Entity(Long.valueOf(0), "评价最高", 2));
        onSrvGetSortTypes(sortTypes);

    }

    @Override
    protected String getEmptyViewText() {
        return getString(R.string.no_commodities);
    }

    private void getCategories() {
        sendRequest(mNetClient.getMerchantApi().getMainBusinesses(new ApiProvider.ValueCallback<List<ImageEntity>>() {
            @Override
            public void onValue(List<ImageEntity> imageEntities) {
                // Passes the current category ids back so the subclass can mark the active
                // selection. getCityAreas is chained here, so areas never load if categories fail.
                onSrvGetCategories(imageEntities, mCategoryId, mSubCategoryId);
                requestDone();
                getCityAreas();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取类目失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    private void getCityAreas() {
        sendRequest(mNetClient.getCouponApi().getCityAreas(new ApiProvider.ValueCallback<List<Entity>>() {
            @Override
            public void onValue(List<Entity> entities) {
                // A leading entry with id -1 stands for the whole city. mcSrvRequestSubAreas turns
                // that id into the distance choices.
                List<ImageEntity> mCityAreaEntities = new ArrayList<>();
                mCityAreaEntities.add(new ImageEntity(Long.valueOf(-1), "全城", null));
                if (entities != null) {
                    for (Entity entity : entities) {
                        mCityAreaEntities.add(new ImageEntity(entity.id, entity.title, null));
                    }
                    // With a null response neither the whole-city entry nor any area is delivered.
                    onSrvGetAreas(mCityAreaEntities);
                }
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取城市区域失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    /**
     * Id -2 marks a distance entry from mcSrvRequestSubAreas: the area filter is cleared and the
     * tag becomes the distance (picking "500m" gives mAreaId null, mDistance 500). Any other id
     * becomes the area, and the previous mDistance is kept. Null input changes nothing and does
     * not refresh.
     */
    protected void mcSrvRequestSelectArea(Entity entity) {
        if (entity != null) {
            if (entity.id == -2) {
                mAreaId = null;
                mDistance = entity.tag;
            } else
                mAreaId = entity.id;
            refresh();
        }

    }

    /**
     * Delivers the detail categories to the onSrvGetSubCategories hook. The overload below sends
     * them to a caller-supplied callback instead.
     */
    protected void mcSrvRequestSubCategories(ImageEntity categoryEntity) {
        sendRequest(mNetClient.getMerchantApi().getDetailCategories(categoryEntity.id, new ApiProvider.ValueCallback<List<ImageEntity>>() {
            @Override
            public void onValue(List<ImageEntity> imageEntities) {
                onSrvGetSubCategories(categoryEntity, imageEntities);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取详细类目失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    /**
     * Takes the tag from an entry of the sort list built in loadData; for example "评价最高" sets 2.
     * Then reloads.
     */
    protected void mcSrvRequestSelectSortType(Entity sortType) {
        mSortType = sortType.tag;
        refresh();
    }

    /**
     * Replaces only the sub-category and keeps mCategoryId. A zero or negative id therefore makes
     * loadData fall back to the category.
     */
    protected void mcSrvRequestSelectCategory(Entity subCategory) {
        if (subCategory != null) {
            mSubCategoryId = subCategory.id;
            refresh();
        }
    }

    /**
     * Same request as the other overload, but the result goes to the given callback; a null
     * callback just drops the result.
     */
    protected void mcSrvRequestSubCategories(ImageEntity categoryEntity, final SubCategoriesCallback callback) {
        sendRequest(mNetClient.getMerchantApi().getDetailCategories(categoryEntity.id, new ApiProvider.ValueCallback<List<ImageEntity>>() {
            @Override
            public void onValue(List<ImageEntity> imageEntities) {
                if (callback != null) {
                    callback.onSubCategories(categoryEntity, imageEntities);
                }
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取详细类目失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    /**
     * Only the whole-city entry (id -1) opens distance choices: five entries with id -2 and tags
     * 0, 200, 500, 1000 and 3000 metres. Any other area gets null sub-areas.
     */
    protected void mcSrvRequestSubAreas(ImageEntity areaEntity) {
        if (areaEntity.id == -1) {
            List<ImageEntity> distanceEntities = new ArrayList<>();
            ImageEntity all = new ImageEntity(-2L, "附近", null);
            all.tag = 0;
            distanceEntities.add(all);
            ImageEntity d1 = new ImageEntity(-2L, "200m", null);
            d1.tag = 200;
            distanceEntities.add(d1);
            ImageEntity d2 = new ImageEntity(-2L, "500m", null);
            d2.tag = 500;
            distanceEntities.add(d2);
            ImageEntity d3 = new ImageEntity(-2L, "1000m", null);
            d3.tag = 1000;
            distanceEntities.add(d3);
            ImageEntity d4 = new ImageEntity(-2L, "3000m", null);
            d4.tag = 3000;
            distanceEntities.add(d4);
            onSrvGetSubAreas(areaEntity, distanceEntities);
        } else
            onSrvGetSubAreas(areaEntity, null);
    }

    protected void mcSrvGotoMerchantHomePage(MerchantEntity entity) {
        RouterProvider.getWalletApi().openMerchantHome(getActivity(), entity.id);
    }

    @Override
    protected void onListItemClick(int position, MerchantEntity entity) {
        mcSrvGotoMerchantHomePage(entity);
    }

    protected abstract void onSrvGetSortTypes(List<Entity> sortTypes);

    protected abstract void onSrvGetCategories(List<ImageEntity> categories, Long categoryId, Long subCategoryId);

    protected abstract void onSrvGetSubCategories(ImageEntity category, List<ImageEntity> subCategories);

    protected abstract void onSrvGetAreas(List<ImageEntity> areas);

    protected abstract void onSrvGetSubAreas(ImageEntity area, List<ImageEntity> subAreas);

    /**
     * Receives the result of the callback form of mcSrvRequestSubCategories together with the
     * parent category it was asked for.
     */
    public interface SubCategoriesCallback {
        public void onSubCategories(ImageEntity category, List<ImageEntity> subCategories);
    }
}
