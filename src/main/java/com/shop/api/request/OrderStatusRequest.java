/*
 * Looks up an order's status on the shop path and reads the reply as OrderStatusResponse. The Long
 * orderId, set by setOrderId, is the only parameter this class adds; getParams converts it through
 * toParam when it runs.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.OrderStatusResponse;
import java.util.Map;

public class OrderStatusRequest extends ApiRequest {
    private Long orderId;

    public OrderStatusRequest(String url) {
        super(url);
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
        return "/v1/shop/order_status/get";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<OrderStatusResponse> getResponseClass() {
        return OrderStatusResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // A null orderId is left out of the parameters rather than sent empty.
        if (orderId != null) {
            addParam("orderId", toParam(orderId));
        }
        return params;
    }
}
