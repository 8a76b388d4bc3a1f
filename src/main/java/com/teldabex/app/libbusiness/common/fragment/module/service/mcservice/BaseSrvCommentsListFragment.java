/*
 * Loads merchant comments page by page for a pull-to-refresh list, using the id set through
 * setMerchantId. loadData requests comments with ReplyStatus.none for the given page and size and
 * passes the list to the loader listener with the same page number.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mcservice;

import com.teldabex.app.libbusiness.R;
import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;

import java.util.List;

/**
 * 服务评论基类
 */
public abstract class BaseSrvCommentsListFragment extends PullToRefreshListViewPagerFragment<CommentEntity> {

    private Long mMerchantId;

    public void setMerchantId(Long id) {
        mMerchantId = id;
    }

    @Override
    protected void loadData(int requestId, final int currentPage, int pageSize, final DataLoaderListener<CommentEntity> loaderListener) {
        // Without an id, or with a negative one, no request is made and the listener is never
        // called; an id of 0 passes this check.
        if (null == mMerchantId || mMerchantId < 0) {
            showToast("商户id为空");
            return;
        }
        sendRequest(mNetClient.getMerchantApi().listCommentsById(MerchantApi.ReplyStatus.none, mMerchantId, currentPage, pageSize,
                new ApiProvider.PairCallback<List<CommentEntity>, Integer>() {
                    @Override
                    public void onError(String code, String message) {
                        showToast("加载评论列表失败:" + message);
                        requestDone();
                    }

                    @Override
                    public void onPair(List<CommentEntity> value1, Integer value2) {
                        loaderListener.onDataLoaded(requestId, value1, currentPage);
                        requestDone();
                    }
                }));
    }

    @Override
    protected String getEmptyViewText() {
        return getString(R.string.has_no_comments);
    }
}
