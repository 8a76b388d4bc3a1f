package com.teldabex.app.libbusiness.common.network.api.post;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

/**
 * Kinds of post that a query can be limited to.
 */
public interface PostApi {
	enum PostType{
		posting,
		information
	}

	/**
	 * The matching posts arrive through the callback as a single string.
	 */
	Request queryPosts(Long parentId, String query, PostType type, ApiProvider.ValueCallback<String> callback);
}
