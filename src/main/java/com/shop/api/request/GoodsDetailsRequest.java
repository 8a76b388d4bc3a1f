/*
 * Describes the group goods-details call: one optional goods id is posted to a fixed path, and the
 * reply is parsed as GroupGoodsDetailsResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GroupGoodsDetailsResponse;
import java.util.Map;

public class GoodsDetailsRequest extends ApiRequest {

    /* 商品id */
    private Long goodsId;

    public GoodsDetailsRequest(String entrance) {
        super(entrance);
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/group/query_goods/details";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<GroupGoodsDetailsResponse> getResponseClass() {
        return GroupGoodsDetailsResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Without setGoodsId the id stays null and no goodsId entry is added, so params holds only
        // what the base already put there.
        if (goodsId != null) {
            putParam("goodsId", toParamValue(goodsId));
        }
        return params;
    }
}
