package com.teldabex.app.libbusiness.common.network.endpoints;

import com.teldabex.app.libbusiness.common.config.ServerConfig;

/**
 * Both URLs are fixed when the class loads, from the value of ServerConfig.apiUrl at that moment.
 */
public class ApiUrls {
	public static final String verifyCodeImgUrl = ServerConfig.apiUrl + "/v1/verify/code/img";
	public static final String updateCountUrl = ServerConfig.apiUrl + "/v1/versionControl/updateCount";
}
