/*
 * Builds GET query strings. appendQuery URL-encodes the values with encodeValues, joins key=value
 * pairs with buildQueryString and appends them after a question mark.
 */
package com.teldabex.app.libbusiness.common.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlBuilder {
	public static String appendQuery(String url,Map<String, String> params) {
		if (params != null && !params.isEmpty()) {
			String queryBuilder = buildQueryString(encodeValues(params));
			if (!url.endsWith("?")) {
				url += "?";
			}
			url += queryBuilder;
		}
		return url;
	}

	public static String buildQueryString(
			Map<String, String> params) {
		StringBuffer query = new StringBuffer();
		// Pair order follows the map's key set, which for the HashMap returned by encodeValues is
		// unspecified. A null value gives "key=".
		List<String> keys = new ArrayList<String>(params.keySet());
		for(int i = 0 ; i < keys.size(); i++){
			String key = keys.get(i);
			String value = params.get(key);
			if(value != null){
				query.append((i == 0 ? "" : "&") + key + "=" + value);
			}else{
				query.append((i == 0 ? "" : "&") + key + "=");
			}
		}
		return query.toString();
	}

	public static Map<String, String> encodeValues(
			Map<String, String> parameters) {
		Map<String, String> encodedParameters = new HashMap<String, String>();
		for (String key : parameters.keySet()) {
			String value = parameters.get(key);
			try {
				if (value != null) {
					value = URLEncoder.encode(value, "UTF-8");
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			encodedParameters.put(key, value);
		}
		return encodedParameters;
	}

}
