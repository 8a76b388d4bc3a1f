/*
 * Saves shipping details for a return and reads the reply as AckResponseSix. Setters store a
 * return goods log id, an express id and an express code. getParams adds each to the inherited
 * params map under its own name, only when it is non-null.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.AckResponseSix;
import java.util.Map;

public class ReturnShipSaveRequest extends ApiRequest {
    /**
     * Sent as returnGoodsLogId; when left null, no such key is added.
     */
    private Long returnGoodsLogId;

    private Long expressId;
    private String expressCode;

    public ReturnShipSaveRequest(String url) {
        super(url);
    }

    public void setReturnGoodsLogId(Long returnGoodsLogId) {
        this.returnGoodsLogId = returnGoodsLogId;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setExpressId(Long expressId) {
        this.expressId = expressId;
    }

    @Override
    public String getPath() {
        return "/v1/shop/trade/return/ship/save";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<AckResponseSix> getResponseClass() {
        return AckResponseSix.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Entries are added in the order returnGoodsLogId, expressId, expressCode; setting only
        // expressCode, for instance, adds a single entry.
        if (returnGoodsLogId != null) {
            addParam("returnGoodsLogId", toParam(returnGoodsLogId));
        }
        if (expressId != null) {
            addParam("expressId", toParam(expressId));
        }
        if (expressCode != null) {
            addParam("expressCode", toParam(expressCode));
        }
        return params;
    }
}
