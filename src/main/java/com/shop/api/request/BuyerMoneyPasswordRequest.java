/*
 * Describes a parameterless call to the buyer money-password path, expecting LoginNameResponse;
 * headers, body and params come straight from the ApiRequest base unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.LoginNameResponse;
import java.util.Map;

public class BuyerMoneyPasswordRequest extends ApiRequest {

    public BuyerMoneyPasswordRequest(String entrance) {
        super(entrance);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/cloud/buyer/money/password";
    }

    @Override
    public int getMethod() {
        // Each request class here returns method code 1, which is the value of Volley's
        // Request.Method.POST.
        return 1;
    }

    @Override
    public Class<LoginNameResponse> getResponseClass() {
        return LoginNameResponse.class;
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
