/*
 * Describes the hot-city call, which takes no inputs. It fixes the path and response type and
 * passes the inherited query, body and header maps through unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.HotCityListResponse;
import java.util.Map;

public class HotCityGetApi extends ApiRequest {

	public HotCityGetApi(String method) {
		super(method);
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	@Override
	public String getPath() {
		return "/v1/personal/hot_city/get";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<HotCityListResponse> getResponseClass() {
		return HotCityListResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Nothing is added here, so the request carries only what the inherited map already holds.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		return this.queryParams;
	}

}
