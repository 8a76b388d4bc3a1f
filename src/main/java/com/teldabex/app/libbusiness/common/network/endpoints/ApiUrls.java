package com.teldabex.app.libbusiness.common.network.endpoints;

import com.teldabex.app.libbusiness.common.config.ServerConfig;

/**
 * Both URLs start from ServerConfig.apiUrl; ServerConfig.applyEnvironment moves them with it.
 */
public class ApiUrls {
	public static String verifyCodeImgUrl = ServerConfig.apiUrl + "/v1/verify/code/img";
	public static String updateCountUrl = ServerConfig.apiUrl + "/v1/versionControl/updateCount";
}
