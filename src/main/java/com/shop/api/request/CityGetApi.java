/*
 * Builds the city lookup call, whose only input is a city name sent as the cityName query
 * parameter.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.AreaResponse;
import java.util.Map;

public class CityGetApi extends ApiRequest {

	private String cityName;

	public CityGetApi(String method) {
		super(method);
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	@Override
	public Map<String, String> getBodyParams() {
		return this.bodyParams;
	}

	@Override
	public String getPath() {
		return "/v1/personal/city/get";
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public Class<AreaResponse> getResponseClass() {
		return AreaResponse.class;
	}

	@Override
	public Map<String, String> getHeaders() {
		return this.headers;
	}

	/**
	 * Only a null name is skipped; any other string is passed through toParamValue and added under
	 * cityName.
	 */
	@Override
	public Map<String, String> getQueryParams() {

		if (null != this.cityName) {
			this.addQueryParam("cityName", this.toParamValue(this.cityName));
		}

		return this.queryParams;
	}

}
