/*
 * Lists merchant comments in three tabs (all, unreplied, replied), loaded page by page into a
 * pull-to-refresh pager. Each tab index is mapped to a reply-status filter for the request, and
 * the list refreshes every time the fragment resumes. This brings back replies made on the reply
 * screen that mcRequestReplyComment opens.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * <h6>Description:</h6>
 * <p>商户评论列表</p>
 */
public abstract class BaseMerchantCommentsListFragment extends PullToRefreshListViewPagerFragment<CommentEntity> {
	@Override
	protected List<String> getTabsLabel() {
		// The tab order must match the declaration order of MerchantApi.ReplyStatus, because
		// loadData uses the tab index as the enum ordinal.
		List<String> tabs = new ArrayList<>();
		tabs.add("全部");
		tabs.add("未回复");
		tabs.add("已回复");
		return tabs;
	}

	@Override
	protected void loadData(final int tabIndex, final int page, final int pageSize, final DataLoaderListener<CommentEntity> listener) {
		if (listener == null) {
			return;
		}

		// For example, tab 1 picks ReplyStatus.values()[1]. A tab index past the enum's length
		// throws ArrayIndexOutOfBoundsException. The second sendRequest argument is true only for
		// page 0.
		sendRequest(mNetClient.getMerchantApi().listComments(MerchantApi.ReplyStatus.values()[tabIndex], page, pageSize, new ApiProvider.PairCallback<List<CommentEntity>, Integer>() {
			@Override
			public void onPair(List<CommentEntity> comments, Integer total) {
				// The total count is ignored. Only the page and tab index go back, so the loader
				// can place the rows.
				listener.onDataLoaded(tabIndex, comments, page);
				requestDone();
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
				showToast("加载评论列表失败:" + errorMessage);
				requestDone();
			}
		}), page == 0);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the return from the reply screen, so reply status is
		// always reloaded.
		refresh();
	}

	/**
	 * 打开评论回复功能
	 */
	protected void mcRequestReplyComment(CommentEntity comment) {
		RouterProvider.getMerchantRouter().openCommentReply(getActivity(), comment.id);
	}
}
