/*
 * Describes the hot-search call, which has no parameters of its own. It fixes the path and the
 * HotSearchResponse type and returns the inherited maps as they are.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.HotSearchResponse;
import java.util.Map;

public class HotSearchApi extends ApiRequest {

	public HotSearchApi(String method) {
		super(method);
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	@Override
	public String getPath() {
		return "/v1/personal/hot/search";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<HotSearchResponse> getResponseClass() {
		return HotSearchResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * No entries are added, so any query parameters come only from what the inherited map already
	 * holds.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		return this.queryParams;
	}

}
