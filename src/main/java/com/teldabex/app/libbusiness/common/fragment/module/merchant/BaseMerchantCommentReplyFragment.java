/*
 * Sends a merchant's reply to one comment. The caller first sets the comment id, and the subclass
 * supplies the text through getReplyContent. mcRequestSubmit checks both, sends the request, and
 * closes the hosting activity on success.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import android.text.TextUtils;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * <h6>Description:</h6>
 * <p>评论回复</p>
 */
public abstract class BaseMerchantCommentReplyFragment extends RootFragment {
	/**
	 * Stays null until setCommentId is called; null and -1 both count as "no comment".
	 */
	private Long mCommentId;

	@Override
	protected void initData() {

	}

	public void setCommentId(Long commentId) {
		mCommentId = commentId;
	}

	protected abstract String getReplyContent();

	/**
	 * 网络请求-回复评论
	 */
	public void mcRequestSubmit() {
		if (mCommentId == null || mCommentId == -1) {
			showToast("CommentId error");
			return;
		}

		final String content = getReplyContent();
		if (TextUtils.isEmpty(content)) {
			showToast("请输入回复内容");
			return;
		}

		sendRequest(mNetClient.getMerchantApi().updateMerchantField(mCommentId, content, new ApiProvider.ValueCallback<String>() {
			@Override
			public void onValue(String value) {
				// The hosting activity closes only after success; on error the screen stays open
				// so the reply can be retried.
				requestDone();
				finishActivityAttached();
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
				showToast("发布回复失败:" + errorMessage);
				requestDone();
			}
		}));
	}
}
