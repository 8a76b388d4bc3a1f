/*
 * Pages articles into the pull-to-refresh list, and opens an article's detail screen when a row is
 * tapped.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.ArticleEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.util.List;

public abstract class BaseNotificationFragment extends PullToRefreshListViewPagerFragment<ArticleEntity> {

    @Override
    protected void loadData(final int requestId, final int page, int size, final DataLoaderListener<ArticleEntity> listener) {

        // Each page is requested with the page and size from the list base. The result goes to the
        // listener with the same requestId and page.
        sendRequest(mNetClient.getPaymentApi().marketingApi().listArticles(page, size, new ApiProvider.ValueCallback<List<ArticleEntity>>() {
            @Override
            public void onValue(List<ArticleEntity> entities) {
                requestDone();
                listener.onDataLoaded(requestId, entities, page);
            }

            @Override
            public void onError(String code, String message) {
                // Errors show no message, and the listener receives no page.
                requestDone();
            }
        }));
    }


    @Override
    protected void onListItemClick(int paramInt, ArticleEntity entity) {
        super.onListItemClick(paramInt, entity);
        // The detail screen receives the article's id.
        RouterProvider.getRouter().openNotificationDetail(getActivity(), entity.id);

    }

    private int type;

    public void setType(int type) {
        this.type = type;
    }

}
