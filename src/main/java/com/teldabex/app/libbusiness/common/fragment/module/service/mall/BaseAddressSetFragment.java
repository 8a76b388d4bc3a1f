/*
 * Base for an address level picker. A subclass asks for the address entries under a category and
 * is told whether the level that answered is the last one to choose. At the end it returns the
 * chosen address to the calling activity as a result. The stopping level is kept in mSelectLevel
 * and compared with the level each request was made for.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import android.app.Activity;
import android.content.Intent;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.AddressEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.List;

/**
 * 用户地址集合
 */

public abstract class BaseAddressSetFragment extends RootFragment {
    private static final String TAG = "BaseAddressSetFragment";

    /**
     * The level treated as the lowest. setSelectLevel can change it but ignores negative values.
     */
    private int mSelectLevel = 2;

    @Override
    protected void initData() {
    }

    protected void mallGotoAddressEditorPage(Long areaId, String areaAddress, String city, String detailAddress) {
        AddressEntity addressEntity = new AddressEntity();
        addressEntity.areaAddress = areaAddress;
        addressEntity.areaId = areaId;
        addressEntity.city = city;
        addressEntity.detailAddress = detailAddress;

        Activity activity = getActivity();
        Intent intent = new Intent();
        intent.putExtra("address_entity_parcel", addressEntity);
        // Returns the address to the caller under the extra key address_entity_parcel and closes
        // the host activity, so the fragment must be attached.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    protected void mallRequestAddressSet(Long category, final int level) {
        sendRequest(mNetClient.getCommerceApi().getFavoriteApi().fetchAddressSet(category, new ApiProvider.ValueCallback<List<Entity>>() {
            @Override
            public void onValue(final List<Entity> data) {
                // Example: with the default of 2, a reply for level 2 is the lowest level and a
                // reply for level 1 is not.
                final boolean isLowestLevel = level == mSelectLevel;

                onMallGetAddressSet(data, isLowestLevel);
                requestDone();
            }

            @Override
            public void onError(final String errcode, final String errmsg) {
                // On failure the subclass callback is skipped and only the request is closed.
                requestDone();
            }
        }));
    }

    protected abstract void onMallGetAddressSet(List<Entity> data, boolean isLowestLevel);

    public void setSelectLevel(int level) {
        if (level >= 0) {
            mSelectLevel = level;
        }
    }
}
