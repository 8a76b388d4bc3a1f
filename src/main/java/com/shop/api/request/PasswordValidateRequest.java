/*
 * Validates a payment password against the cloud buyer money path and reads the reply as
 * PasswordValidateResult. setPaymentPassword stores the password string, and getParams places it
 * in the params map under paymentPassword; getBody returns the inherited body untouched.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.PasswordValidateResult;
import java.util.Map;

public class PasswordValidateRequest extends ApiRequest {
    private String paymentPassword;

    public PasswordValidateRequest(String url) {
        super(url);
    }

    public void setPaymentPassword(String paymentPassword) {
        this.paymentPassword = paymentPassword;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/cloud/buyer/money/password/validate";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<PasswordValidateResult> getResponseClass() {
        return PasswordValidateResult.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Null skips the key; any non-null value, including an empty one, is added through toParam
        // as given.
        if (paymentPassword != null) {
            addParam("paymentPassword", toParam(paymentPassword));
        }
        return params;
    }
}
