/*
 * Loads the detail categories for one main business and returns the user's chosen categories to
 * the calling activity as a result. setBusinessId must be called before initData. Otherwise a
 * toast is shown and no request is made.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import android.app.Activity;
import android.content.Intent;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDetailCategorySelectFragment extends RootFragment {

    /**
     * Set by setBusinessId. It is read only in initData, so changing it later has no effect on the
     * loaded list.
     */
    private Long mBusinessId;

    @Override
    protected void initData() {
        if (null == mBusinessId) {
            showToast("主营类目id为空");
            return;
        }
        sendRequest(mNetClient.getMerchantApi().getDetailCategories(mBusinessId, new ApiProvider.ValueCallback<List<ImageEntity>>() {
            @Override
            public void onValue(List<ImageEntity> data) {
                onMcGetDetailCategories(data);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Unlike the other requests here, the server's error message is not shown.
                showToast("获取详细类目失败");
                requestDone();
            }
        }));
    }

    protected void mcRequestSubmit(ArrayList<Entity> categories) {
        Intent intent = new Intent();
        // The calling activity must read the result under the key "categories_list".
        intent.putParcelableArrayListExtra("categories_list", categories);
        Activity activity = getActivity();
        // RESULT_OK is set before finish so the caller's onActivityResult receives the data.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void setBusinessId(Long businessId) {
        mBusinessId = businessId;
    }

    protected abstract void onMcGetDetailCategories(List<ImageEntity> categories);
}
