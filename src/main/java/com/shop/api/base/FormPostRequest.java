/*
 * Holds one URL, one header map and one form map, which Volley reads through the overridden
 * getters. It parses the reply body as JSON into responseClass and hands the object to the
 * listener.
 */
package com.shop.api.base;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request that sends its headers and form parameters to {@code url} and reads the answer
 * with Gson into the given class.
 */
public class FormPostRequest<T> extends Request<T> {
    private static final Gson GSON = new Gson();

    /**
     * Protected and mutable so that ApiCall can rewrite it after super(). getUrl returns this
     * field, not the URL passed to Volley's constructor.
     */
    protected String url;
    private final Class<T> responseClass;
    private final Response.Listener<T> listener;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> formParams = new HashMap<>();

    public FormPostRequest(int method, String path, Class<T> responseClass, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, ApiRequest.baseUrl + path, errorListener);
        this.url = ApiRequest.baseUrl + path;
        this.responseClass = responseClass;
        this.listener = listener;
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public void addFormParam(String key, String value) {
        // A null value is dropped, so it never reaches the encoded body.
        if (value != null) {
            formParams.put(key, value);
        }
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Volley encodes this map as the form body for methods that carry a body. A GET sends none.
     */
    @Override
    protected Map<String, String> getParams() {
        return formParams;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, or UTF-8 when none is given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(GSON.fromJson(json, responseClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
