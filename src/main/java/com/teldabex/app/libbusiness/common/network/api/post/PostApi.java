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
	 * Reports a target as a violation of the given kind; the server's answer arrives through the
	 * callback as a single string.
	 */
	Request report(Long targetId, String tipsType, PostType type, ApiProvider.ValueCallback<String> callback);
}
