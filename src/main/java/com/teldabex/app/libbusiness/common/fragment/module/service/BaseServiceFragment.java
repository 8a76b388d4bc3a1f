/*
 * Holds the shop type for service screens and keeps it across state saving: setType sets it, its
 * enum ordinal is saved, and restoring maps the ordinal back.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service;

import android.os.Bundle;

import com.teldabex.app.libbusiness.common.router.shop.ShopRouter;
import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

public abstract class BaseServiceFragment extends RootFragment {
    protected ShopRouter.ShopType mPageType;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when no type is set; on restore, getInt then gives 0, the first
        // ShopType.
        if (mPageType != null) {
            outState.putInt("category_type", mPageType.ordinal());
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            int typeIndex = savedInstanceState.getInt("category_type");
            // The bounds check drops an ordinal outside the enum, leaving mPageType unchanged.
            if (typeIndex >= 0 && typeIndex < ShopRouter.ShopType.values().length) {
                mPageType = ShopRouter.ShopType.values()[typeIndex];
            }
        }
    }

    public void setType(ShopRouter.ShopType type) {
        mPageType = type;
    }
}
