/*
 * Describes a method-0 call to /v1/versionControl/getNew, answered with UpdateResponse. Unlike the
 * other requests, it puts its type and appType values into headers rather than params.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.UpdateResponse;

public class VersionGetNewRequest extends ApiRequest {
	public VersionGetNewRequest(String host) {
		super(host);
	}


	private Integer type;

	public void setType(Integer type) {
		this.type = type;
	}


	@Override
	public Map<String, String> getHeaders() {
		// Each header is put only when its field is non-null, and it is put again on every call to
		// getHeaders.
		if (type != null) {putHeader("type", toValue(type));}
		if (appType != null) {putHeader("appType", toValue(appType));}
		return headers;
	}


	private Integer appType;

	public void setAppType(Integer appType) {
		this.appType = appType;
	}


	@Override
	public String getPath() {
		// The {type} and {appType} placeholders are part of the literal path. This class does not
		// substitute them itself; it only supplies the same values as headers.
		return "/v1/versionControl/getNew?type={type}&appType={appType}";
	}

	@Override
	public int getMethod() {
		return 0;
	}


	@Override
	public Class<UpdateResponse> getResponseClass() {
		return UpdateResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		return params;
	}
}
