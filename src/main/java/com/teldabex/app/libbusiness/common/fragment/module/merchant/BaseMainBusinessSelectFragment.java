/*
 * Loads the list of main business categories when the fragment initializes and passes it to the
 * subclass. mcRequestSubmit returns the single chosen entry to the calling activity and closes it.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import android.app.Activity;
import android.content.Intent;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;

import java.util.List;

public abstract class BaseMainBusinessSelectFragment extends RootFragment {


    @Override
    protected void initData() {
        sendRequest(mNetClient.getMerchantApi().getMainBusinesses(new ApiProvider.ValueCallback<List<ImageEntity>>() {
            @Override
            public void onValue(List<ImageEntity> data) {
                // The subclass receives the list before requestDone ends the loading state.
                onMcGetMainBusiness(data);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取主营类目列表失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    protected abstract void onMcGetMainBusiness(List<ImageEntity> data);

    protected void mcRequestSubmit(Entity data) {
        Intent intent = new Intent();
        // The caller reads the selection under the key "business".
        intent.putExtra("business", data);
        Activity activity = getActivity();
        // The result is set before finish so it is delivered to the caller's onActivityResult.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
