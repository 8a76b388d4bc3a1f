/*
 * Requests transport data for given cart ids and an area id, and reads the reply as
 * TransListResponse. cartIds is a single string and areaId a Long. getParams adds each under its
 * own name only when it is non-null, so both setters must run before the map is read.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.TransListResponse;
import java.util.Map;

public class TransportRequest extends ApiRequest {
    /**
     * Held and sent as one string; this class does not join, split or check the ids.
     */
    private String cartIds;
    private Long areaId;

    public TransportRequest(String url) {
        super(url);
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/shop/transport/get";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<TransListResponse> getResponseClass() {
        return TransListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        if (cartIds != null) {
            addParam("cartIds", toParam(cartIds));
        }
        if (areaId != null) {
            addParam("areaId", toParam(areaId));
        }
        return params;
    }
}
