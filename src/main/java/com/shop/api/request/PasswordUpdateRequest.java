/*
 * Sends an old and a new password to /v1/users/password/update with method 1. getParams puts each
 * one only when its setter received a non-null value.
 */
package com.shop.api.request;

import java.util.Map;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PasswordUpdateResponse;

public class PasswordUpdateRequest extends ApiRequest {
	public PasswordUpdateRequest(String host) {
		super(host);
	}


	private String oldPassword;

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}


	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}


	private String newPassword;

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}


	@Override
	public String getPath() {
		return "/v1/users/password/update";
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public Class<PasswordUpdateResponse> getResponseClass() {
		return PasswordUpdateResponse.class;
	}

	@Override
	public Map<String, String> getBody() {
		return body;
	}

	@Override
	public Map<String, String> getParams() {
		// The old password goes out under the key odlPassword exactly as written, which differs
		// from its field name, while newPassword's key matches its field. Changing either literal
		// changes what the server receives.
		if (oldPassword != null) {putParam("odlPassword", toValue(oldPassword));}
		if (newPassword != null) {putParam("newPassword", toValue(newPassword));}
		return params;
	}
}
