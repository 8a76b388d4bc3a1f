/*
 * Decodes myselfOrderLineList into MyGroupOrderLine entries, kept apart from the MyGroupOrder list
 * that MyselfOrderListResponse reads from its own key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.MyGroupOrderLine;

import java.util.List;

public class MyselfOrderLineListResponse extends BaseResponse {
    @SerializedName("myselfOrderLineList")
    private List<MyGroupOrderLine> myselfOrderLineList;

    public List<MyGroupOrderLine> getMyselfOrderLineList() {
        return myselfOrderLineList;
    }
}
