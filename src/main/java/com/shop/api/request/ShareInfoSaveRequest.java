/*
 * Saves one shareInfo string through a method-1 call to /v1/users/shareInfo/save, answered with
 * ShareInfoSaveResponse.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ShareInfoSaveResponse;

public class ShareInfoSaveRequest extends ApiRequest {
	public ShareInfoSaveRequest(String host) {
		super(host);
	}


	private String shareInfo;

	public void setShareInfo(String shareInfo) {
		this.shareInfo = shareInfo;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	@Override
	public String getPath() {
		return "/v1/users/shareInfo/save";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<ShareInfoSaveResponse> getResponseClass() {
		return ShareInfoSaveResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// The string is forwarded as it is under the key shareInfo. A null value omits the key,
		// while an empty string is still put.
		if (shareInfo != null) {putParam("shareInfo", toValue(shareInfo));}
		return params;
	}
}
