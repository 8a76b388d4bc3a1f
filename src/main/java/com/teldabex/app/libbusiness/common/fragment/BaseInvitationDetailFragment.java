/*
 * Loads the people the user has invited, page by page, into the pull-to-refresh list. The server's
 * total count goes to subclasses through onTotalCount.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.InvitationManEntity;

import java.util.List;

public abstract class BaseInvitationDetailFragment extends PullToRefreshListViewPagerFragment<InvitationManEntity> {

    @Override
    protected void loadData(final int requestId, final int page, int size, final DataLoaderListener listener) {
        sendRequest(mNetClient.getPaymentApi().marketingApi().getInvitedUsers(page, size, new ApiProvider.PairCallback<List<InvitationManEntity>, Long>() {
            @Override
            public void onPair(List<InvitationManEntity> entities, Long total) {
                requestDone();
                // The total is passed on before the page is delivered to the listener.
                onTotalCount(total);
                listener.onDataLoaded(requestId, entities, page);
            }
            @Override
            public void onError(String code, String message) {
                // On error only a toast is shown, and the listener gets no page.
                requestDone();
                showToast(message);
            }
        }));
    }

    protected abstract void onTotalCount(Long total);
}
