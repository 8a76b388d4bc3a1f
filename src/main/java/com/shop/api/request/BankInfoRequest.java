/*
 * Describes the bank info lookup: a fixed path, method code 1, and BankInfo as the class the reply
 * is read into. An optional type value, set through setType before getParams runs, is the only
 * parameter this request adds.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.BankInfo;
import java.util.Map;

public class BankInfoRequest extends ApiRequest {
    private Integer type;

    public BankInfoRequest(String url) {
        super(url);
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/users/bank_info/get";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<BankInfo> getResponseClass() {
        return BankInfo.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Leaving type null keeps the key out of the parameters entirely.
        if (type != null) {
            addParam("type", toParam(type));
        }
        return params;
    }
}
