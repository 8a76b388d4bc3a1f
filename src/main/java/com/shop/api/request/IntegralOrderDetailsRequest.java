/*
 * Describes the integral order-details call, posting an optional order id to a fixed path and
 * expecting DetailsResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.DetailsResponse;
import java.util.Map;

public class IntegralOrderDetailsRequest extends ApiRequest {

    /* id */
    private Long orderId;

    public IntegralOrderDetailsRequest(String entrance) {
        super(entrance);
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/integral/order/details";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<DetailsResponse> getResponseClass() {
        return DetailsResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        if (orderId != null) {
            // The order id goes out under the key id, not orderId. For orderId 7 the entry is id
            // with toParamValue of 7, and a null id adds nothing.
            putParam("id", toParamValue(orderId));
        }
        return params;
    }
}
