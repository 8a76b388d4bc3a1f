/*
 * Holds an access-token response decoded from JSON by Gson. Only the access token has a getter,
 * and toString prints all five fields. scope has no annotation, so under Gson's default naming it
 * matches the key scope.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;
import com.shop.base.BaseModel;

public class AccessToken extends BaseModel {
	
	@SerializedName("access_token")
	private String accessToken;
	
	@SerializedName("token_type")
	private String tokenType;
	
	/**
	 * Primitive long, so an absent expires_in key leaves 0 rather than null.
	 */
	@SerializedName("expires_in")
	private long expiresIn;
	
	@SerializedName("refresh_token")
	private String refreshToken;
	
	private String scope;

	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public String toString() {
		return "AccessToken [accessToken=" + accessToken + ", tokenType="
				+ tokenType + ", expiresIn=" + expiresIn + ", refreshToken="
				+ refreshToken + ", scope=" + scope + "]";
	}
	
}
