/*
 * Base for service screens that show a category hierarchy. initData fetches the main business
 * categories and hands them to onMallGetCategoryL2 with the default focus index.
 * mallRequestCategoryL3 fetches the detail categories for one id and hands them to
 * onMallGetCategoryL3. Subclasses render both levels, and errors only raise a toast.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service;

import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;

import java.util.List;

public abstract class BaseCategoryFragment extends BaseServiceFragment {
    private final static String TAG = "BaseCategoryFragment";
    /**
     * Index passed as focusIndex with the main category list; it stays 0 because nothing in this
     * class changes it.
     */
    private int mDefaultFocusIndex = 0;

    @Override
    protected void initData() {

            sendRequest(mNetClient.getMerchantApi()
                    .getMainBusinesses(new ApiProvider.ValueCallback<List<ImageEntity>>() {

                        @Override
                        public void onError(String errorCode, String message) {
                            showToast("获取主营类目列表失败:" + message);
                            requestDone();
                        }

                        @Override
                        public void onValue(List<ImageEntity> imageEntities) {
                            requestDone();
                            onMallGetCategoryL2(imageEntities, mDefaultFocusIndex);
                            requestDone();
                        }

                    }));
    }

    protected void mallRequestCategoryL3(final Long categoryId) {
        // A null id never reaches the network: the user only sees a toast and no subclass callback
        // fires.
        if (categoryId == null) {
            String info = "主营类目id为空";
            showToast(info);
        } else {
            sendRequest(mNetClient.getMerchantApi()
                    .getDetailCategories(categoryId, new ApiProvider.ValueCallback<List<ImageEntity>>() {

                        @Override
                        public void onError(String errorCode, String message) {
                            showToast("获取详细类目失败");
                            requestDone();
                        }

                        @Override
                        public void onValue(List<ImageEntity> imageEntities) {
                            // The requested id is passed back with the result so the subclass
                            // knows which parent the list belongs to; for example, a request for
                            // id 5 arrives as (5, list).
                            onMallGetCategoryL3(categoryId, imageEntities);
                            requestDone();
                        }

                    }));
        }
    }

    protected abstract void onMallGetCategoryL2(List<ImageEntity> categoryL2, int focusIndex);
    protected abstract void onMallGetCategoryL3(Long categoryL1Id, List<ImageEntity> categoryL3);
}
