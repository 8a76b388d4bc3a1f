/*
 * Turns an ApiRequest into a ready FormPostRequest inside its constructor. The URL, headers and
 * parameters are filled once here, and nothing is recomputed when Volley sends the request.
 */
package com.shop.api.base;

import android.net.Uri;

import com.android.volley.Response;

import java.util.Map;

/**
 * Sends an {@link ApiRequest}: its path under {@link ApiRequest#baseUrl} with the {name}
 * placeholders filled from its headers and parameters, the parameters in the URL for a GET and in
 * the form body otherwise, and the token as a bearer Authorization header.
 */
public class ApiCall<T> extends FormPostRequest<T> {

    /**
     * The cast is unchecked, so T must be the request's response class, or the listener receives
     * an object of another type.
     */
    @SuppressWarnings("unchecked")
    public ApiCall(ApiRequest request, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(request.getMethod(), request.getPath(), (Class<T>) request.getResponseClass(), listener, errorListener);
        Map<String, String> headers = request.getHeaders();
        Map<String, String> params = request.getParams();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            addHeader(e.getKey(), e.getValue());
            // Headers double as placeholder values: a header id=7 turns "/shop/{id}" into
            // "/shop/7", with the value percent-encoded.
            url = url.replace("{" + e.getKey() + "}", Uri.encode(e.getValue()));
        }
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Params fill placeholders too, skipping null values. They are still sent afterwards
            // as query or form entries.
            if (e.getValue() != null) {
                url = url.replace("{" + e.getKey() + "}", Uri.encode(e.getValue()));
            }
        }
        if (request.token != null) {
            addHeader("Authorization", "bearer " + request.token);
        }
        if (request.getMethod() == Method.GET) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    builder.appendQueryParameter(e.getKey(), e.getValue());
                }
            }
            url = builder.build().toString();
        } else {
            for (Map.Entry<String, String> e : params.entrySet()) {
                addFormParam(e.getKey(), e.getValue());
            }
            // Body entries are added after params, so a key present in both ends up with the
            // body's value.
            for (Map.Entry<String, String> e : request.getBody().entrySet()) {
                addFormParam(e.getKey(), e.getValue());
            }
        }
    }
}
