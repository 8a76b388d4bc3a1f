/*
 * Describes the customer search call, which has no fields of its own. getParams, getBody and
 * getHeaders return the inherited maps as they are, so anything sent must already be in them.
 * Replies are read as CustomerSearch.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.CustomerSearch;
import java.util.Map;

public class CustomerSearchRequest extends ApiRequest {
    public CustomerSearchRequest(String url) {
        super(url);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/customer/search";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<CustomerSearch> getResponseClass() {
        return CustomerSearch.class;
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
