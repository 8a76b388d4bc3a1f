/*
 * Fetches the user's integral from the users path and reads the reply as UserIntegral. The class
 * has no fields, so getParams, getHeaders and getBody return the inherited maps untouched. It
 * contributes only its path, method code 1 and response class.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.UserIntegral;
import java.util.Map;

public class UserIntegralRequest extends ApiRequest {
    public UserIntegralRequest(String url) {
        super(url);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/integral";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<UserIntegral> getResponseClass() {
        return UserIntegral.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
