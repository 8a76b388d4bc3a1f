/*
 * Loads a merchant's album photos once when the page initialises and hands the list to the
 * subclass; a failure shows a toast with the server message instead. setMerchantId must be called
 * before initData runs, because the request reads the id directly.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.IconEntity;

import java.util.List;

/**
 * 商户环境图片相册
 */

public abstract class BaseSrvEnvPhotoFragment extends RootFragment {

    private Long mMerchantId;

    @Override
    protected void initData() {
        sendRequest(mNetClient.getMerchantApi().getAlbumPhotos(mMerchantId, 0, 100, new ApiProvider.ValueCallback<List<IconEntity>>() {
            @Override
            public void onValue(final List<IconEntity> data) {
                onSrvGetPhotos(data);
                // Both callbacks end with requestDone, so the request is closed on success and on
                // error.
                requestDone();
            }

            @Override
            public void onError(final String errcode, final String errmsg) {
                showToast("获取相册失败:" + errmsg);
                requestDone();
            }
        }));
    }

    protected abstract void onSrvGetPhotos(List<IconEntity> data);

    public void setMerchantId(Long merchantId) {
        mMerchantId = merchantId;
    }
}
