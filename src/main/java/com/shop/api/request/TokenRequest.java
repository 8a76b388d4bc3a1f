/*
 * Builds a password-grant token request for AccessToken. The client id and secret go into a Basic
 * Authorization header, and the grant type, username and password are added as form fields.
 */
package com.shop.api.request;

import android.util.Base64;
import com.android.volley.Response;
import com.shop.api.base.FormPostRequest;
import com.shop.model.AccessToken;

public class TokenRequest extends FormPostRequest<AccessToken> {
    private static String GRANT_TYPE_PASSWORD = "password";
    private static String USERNAME_KEY = "username";
    private static String PASSWORD_KEY = "password";

    public TokenRequest(String path, String clientId, String clientSecret, String username, String password, Response.Listener<AccessToken> listener, Response.ErrorListener errorListener) {
        super(1, path, AccessToken.class, listener, errorListener);
        url = path;

        String authString = clientId + ":" + clientSecret;
        // Base64.DEFAULT ends its output with a line break. For example, a and b give a:b, which
        // encodes to YTpi plus a newline, and a header value cannot carry that newline.
        String base64 = Base64.encodeToString(authString.getBytes(), Base64.DEFAULT);

        // 去掉Base64编码结果中的换行符
        addHeader("Authorization", "Basic " + base64.replaceAll("\n", ""));

        addFormParam("grant_type", GRANT_TYPE_PASSWORD);
        addFormParam(USERNAME_KEY, username);
        addFormParam(PASSWORD_KEY, password);
    }
}
