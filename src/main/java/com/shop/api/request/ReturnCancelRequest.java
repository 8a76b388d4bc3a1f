/*
 * Cancels a return for goods in an order and reads the reply as AckResponseFive. orderId, goodsId
 * and goodsGspIds are stored by their setters, and getParams copies each into the inherited params
 * map only when it is non-null.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.AckResponseFive;
import java.util.Map;

public class ReturnCancelRequest extends ApiRequest {
    private Long orderId;
    private Long goodsId;
    /**
     * Kept as one string and sent as given; this class neither splits nor checks it.
     */
    private String goodsGspIds;

    public ReturnCancelRequest(String url) {
        super(url);
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setGoodsGspIds(String goodsGspIds) {
        this.goodsGspIds = goodsGspIds;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public String getPath() {
        return "/v1/shop/trade/return/cancel";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<AckResponseFive> getResponseClass() {
        return AckResponseFive.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // The three checks are independent, so a cancel can be sent with orderId 7 alone, which
        // adds a single entry, when the other two are left unset.
        if (orderId != null) {
            addParam("orderId", toParam(orderId));
        }
        if (goodsId != null) {
            addParam("goodsId", toParam(goodsId));
        }
        if (goodsGspIds != null) {
            addParam("goodsGspIds", toParam(goodsGspIds));
        }
        return params;
    }
}
