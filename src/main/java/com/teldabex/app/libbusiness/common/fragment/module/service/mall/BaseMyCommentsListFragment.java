/*
 * Supplies the current user's own comments, page by page, to a subclass using the paging of
 * SimplePageIndexFragment. loadData forwards each page index and size to the comments request, and
 * the result is passed on together with its index.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import com.teldabex.app.libbusiness.common.fragment.base.SimplePageIndexFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;

import java.util.List;

public abstract class BaseMyCommentsListFragment extends SimplePageIndexFragment {
    private static final String TAG = "BaseMyCommentsListFragment";

    private void getComments(int index,int pageSize){
        sendRequest(mNetClient.getCommerceApi().getOrderApi().getMyComments(index,pageSize,
                new ApiProvider.ValueCallback<List<CommentEntity>>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast("获取评论列表失败");
                        requestDone();
                    }

                    @Override
                    public void onValue(List<CommentEntity> commentEntityList) {
                        // The index is passed on so the subclass can tell which page this list
                        // belongs to and whether to replace or append.
                        onMallGetMyComments(commentEntityList,index);
                        requestDone();
                    }
                }));
    }

    /**
     * 获取我的评论列表回调接口
     * @param commentEntityList 商品评论列表
     */
    protected abstract void onMallGetMyComments(List<CommentEntity> commentEntityList,int index);

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh is called at start in initData and again on every resume, so the list reloads
        // whenever the screen comes back to the foreground.
        refresh();
    }

    @Override
    protected void loadData(int index, int pageSize) {
        getComments(index,pageSize);
    }
}
