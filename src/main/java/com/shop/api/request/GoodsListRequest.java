/*
 * Builds a paged query for group goods filtered by status and type, expecting
 * GroupGoodsListResponse. The four Integer fields start null and are copied into params only if
 * they were set. Any filter or paging value can therefore be omitted independently of the others.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GroupGoodsListResponse;
import java.util.Map;

public class GoodsListRequest extends ApiRequest {

    /* 商品状态 */
    private Integer ggStatus;

    /* 商品类型 */
    private Integer goodsType;

    /* 每页显示多少条 */
    private Integer pageSize;

    /* 第几页 */
    private Integer pageNum;

    public GoodsListRequest(String entrance) {
        super(entrance);
    }

    public void setGgStatus(Integer ggStatus) {
        this.ggStatus = ggStatus;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    @Override
    public String getPath() {
        return "/v1/group/query_goods/list";
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<GroupGoodsListResponse> getResponseClass() {
        return GroupGoodsListResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Values pass through toParamValue. Setting pageSize 20 and pageNum 2 adds pageSize and
        // pageNum entries with those values, while an unset ggStatus and goodsType add none.
        if (ggStatus != null) {
            putParam("ggStatus", toParamValue(ggStatus));
        }
        if (goodsType != null) {
            putParam("goodsType", toParamValue(goodsType));
        }
        if (pageSize != null) {
            putParam("pageSize", toParamValue(pageSize));
        }
        if (pageNum != null) {
            putParam("pageNum", toParamValue(pageNum));
        }
        return params;
    }
}
