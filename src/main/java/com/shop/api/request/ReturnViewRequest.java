/*
 * Views one return record and reads the reply as ReturnGoodsLogResponse. Its only parameter is the
 * Long id stored by setId, which getParams adds through toParam under the key id.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.ReturnGoodsLogResponse;
import java.util.Map;

public class ReturnViewRequest extends ApiRequest {
    private Long id;

    public ReturnViewRequest(String url) {
        super(url);
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/shop/trade/return/view";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<ReturnGoodsLogResponse> getResponseClass() {
        return ReturnGoodsLogResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // A null id adds nothing, so the call goes out without an id key.
        if (id != null) {
            addParam("id", toParam(id));
        }
        return params;
    }
}
