/*
 * Describes the voucher-details call: a single optional groupSn string is posted to a fixed group
 * path, and the reply is parsed as GroupGoodsInfoResponse.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.GroupGoodsInfoResponse;
import java.util.Map;

public class VoucherDetailsRequest extends ApiRequest {

    /* 服务券 */
    private String groupSn;

    public VoucherDetailsRequest(String entrance) {
        super(entrance);
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getPath() {
        return "/v1/group/voucher/details";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<GroupGoodsInfoResponse> getResponseClass() {
        return GroupGoodsInfoResponse.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // groupSn is kept as a String rather than a number. When it is null no groupSn entry is
        // added; otherwise it goes in under the key groupSn.
        if (groupSn != null) {
            putParam("groupSn", toParamValue(groupSn));
        }
        return params;
    }
}
