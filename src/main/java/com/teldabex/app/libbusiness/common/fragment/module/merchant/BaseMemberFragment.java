/*
 * A paged, searchable member list. The pull-to-refresh pager calls loadData for each page, and
 * each request sends the current keyword, page size and index. The members go to the pager's
 * listener, and the total count goes to the subclass. opRequestSearch changes the keyword and
 * reloads. setKeyWord only changes the keyword, which the next load then uses.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.MemberEntity;

import java.util.List;

public abstract class BaseMemberFragment extends PullToRefreshListViewPagerFragment<MemberEntity> {

    /**
     * Null until set. It is passed to listMembers as-is, so a null or empty keyword is left to the
     * server.
     */
    private String mKeyword;

    /**
     * The page number is not sent to the server. It is only handed back to the listener so the
     * pager can place the results, while index selects the server-side position.
     */
    private void initData(final int page, final int pageSize, final int index, final DataLoaderListener<MemberEntity> listener) {
        sendRequest(mNetClient.getMerchantApi().listMembers(mKeyword, pageSize, index, new ApiProvider.PairCallback<List<MemberEntity>, Integer>() {
            @Override
            public void onPair(List<MemberEntity> members, Integer count) {
                listener.onDataLoaded(page, members, pageSize);
                // The count is reported on every successful page load, not just the first.
                onMcGetMemberCount(count);
                requestDone();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showToast("获取会员列表失败:" + errorMessage);
                requestDone();
            }
        }));
    }

    @Override
    protected void loadData(int page, int pageSize, int index, DataLoaderListener<MemberEntity> listener) {
        initData(page, pageSize, index, listener);
    }

    protected abstract void onMcGetMemberCount(int count);

    protected void opRequestSearch(String keyword) {
        mKeyword = keyword;
        // Refresh reloads from the start with the new keyword, so results from the old keyword are
        // replaced.
        refresh();
    }

    protected void setKeyWord(String keyWord) {
        mKeyword = keyWord;
    }
}
