/*
 * Fetches one article by the id set through setId when the screen's data is initialised, and
 * passes it to onGetArticle.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.ArticleEntity;

public abstract class BaseNotificationDetailFragment extends RootFragment {

    /**
     * Must be set before initData runs; otherwise the default 0 is requested.
     */
    private long id;

    @Override
    protected void initData() {
        super.initData();
        sendRequest(mNetClient.getPaymentApi().marketingApi().fetchArticle(id, new ApiProvider.ValueCallback<ArticleEntity>() {
            @Override
            public void onValue(ArticleEntity article) {
                requestDone();
                onGetArticle(article);
            }

            @Override
            public void onError(String code, String message) {
                // Errors show nothing, and onGetArticle is not called.
                requestDone();

            }
        }));
    }

    protected abstract void onGetArticle(ArticleEntity article);

    public void setId(long id) {
        this.id = id;
    }
}
