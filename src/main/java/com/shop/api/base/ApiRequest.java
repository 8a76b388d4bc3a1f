/*
 * Describes one call through overridable getters that delegate down a chain, such as getBody to
 * getBodyParams to getFormParams to body, so a subclass may override any link. Because the fields
 * are aliases, a put under any name lands in params or body, and ApiCall reads those two maps.
 */
package com.shop.api.base;

import java.util.HashMap;
import java.util.Map;

/**
 * One server endpoint: its path, method, response class, parameters and headers. The subclasses
 * override these under three naming dialects, each of which ends in the same maps here.
 */
public abstract class ApiRequest {
    /** The API address; ServerConfig keeps it in step with the chosen environment. */
    public static String baseUrl;

    protected Map<String, String> headers = new HashMap<>();
    protected Map<String, String> params = new HashMap<>();
    /**
     * queryParams is the same map object as params, and bodyParams and formParams are both body.
     * Reassigning one of these fields breaks that sharing.
     */
    protected Map<String, String> queryParams = params;
    protected Map<String, String> body = new HashMap<>();
    protected Map<String, String> bodyParams = body;
    protected Map<String, String> formParams = body;

    /**
     * Read by ApiCall. When null, no Authorization header is sent.
     */
    final String token;

    public ApiRequest(String token) {
        this.token = token;
    }

    /**
     * 1 is Volley's Method.POST, so params go into the form body unless a subclass returns
     * Method.GET.
     */
    public int getMethod() {
        return 1;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getPath() {
        return getUrlPath();
    }

    public String getUrlPath() {
        return null;
    }

    public Class<? extends BaseResponse> getResponseClass() {
        return getResponseType();
    }

    public Class<? extends BaseResponse> getResponseType() {
        return null;
    }

    public Map<String, String> getParams() {
        return getQueryParams();
    }

    public Map<String, String> getQueryParams() {
        return params;
    }

    public Map<String, String> getBody() {
        return getBodyParams();
    }

    public Map<String, String> getBodyParams() {
        return getFormParams();
    }

    public Map<String, String> getFormParams() {
        return body;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addQueryParam(String key, String value) {
        params.put(key, value);
    }

    public void putHeader(String key, String value) {
        headers.put(key, value);
    }

    /**
     * null stays null, so ApiCall and FormPostRequest drop that entry. A non-null value goes
     * through String.valueOf, so 12L becomes "12".
     */
    public String toParamValue(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public String toValue(Object value) {
        return toParamValue(value);
    }

    public String toParam(Object value) {
        return toParamValue(value);
    }
}
