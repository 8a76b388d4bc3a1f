/*
 * Loads the commodity categories of one shop and returns the category the user picks to the
 * calling activity as its result. The shop comes from setShopEntity or from the saved state
 * bundle, and initData sends no request until it is set. The server's category map goes to the
 * subclass through onMallGetCategory. The subclass reports a pick through
 * mallRequestCategorySelected, which sets the activity result and finishes the activity.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ShopEntity;

import java.util.List;
import java.util.Map;

/**
 * 商家商品分类类
 */
public abstract class BaseShopCommoditiesCategoryFragment extends RootFragment {
    /**
     * Shop whose categories are requested; it is null until setShopEntity is called or saved state
     * restores it.
     */
    private ShopEntity mShopEntity;

    /**
     * Receives the server's map, keyed by category entity with a list of image entities for each
     * key; it is not called when the request fails.
     */
    protected abstract void onMallGetCategory(Map<Entity, List<ImageEntity>> map);

    @Override
    protected void initData() {
        // Without a shop no request is sent and the subclass gets no callback at all.
        if (mShopEntity != null) {
            sendRequest(mNetClient.getCommerceApi().getCommoditySearchApi().getShopCategories(mShopEntity.id, new ApiProvider.ValueCallback<Map<Entity, List<ImageEntity>>>() {

                @Override
                public void onValue(Map<Entity, List<ImageEntity>> map) {
                    onMallGetCategory(map);
                    // Both the success and the error path end the request with requestDone.
                    requestDone();
                }

                @Override
                public void onError(String code, String message) {
                    showToast("获取商品分类列表失败");
                    requestDone();
                }
            }));
        }
    }

    protected void mallRequestCategorySelected(Entity entity) {
        // A null entity yields -1 as the returned id, which lets the caller tell "no category"
        // apart from a real one.
        Long id = -1L;
        if (entity != null) {
            id = entity.id;
        }
        Activity activity = getActivity();
        Intent intent = new Intent();
        intent.putExtra("shop_category_id", id);
        // RESULT_OK is set even for the -1 case, so the caller must check the id rather than the
        // result code.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void setShopEntity(ShopEntity shopEntity) {
        this.mShopEntity = shopEntity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mShopEntity != null) {
            // The key must match the one read in onViewStateRestored.
            outState.putParcelable("shop_parcel", mShopEntity);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // getParcelable returns null when the key is absent, so a bundle saved without a shop
            // clears any shop set earlier.
            this.mShopEntity = savedInstanceState.getParcelable("shop_parcel");
        }
    }
}
