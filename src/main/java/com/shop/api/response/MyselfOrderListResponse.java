/*
 * Reads myselfOrderList into MyGroupOrder entries; the getter returns null when the reply omits
 * the key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.MyGroupOrder;

import java.util.List;

public class MyselfOrderListResponse extends BaseResponse {
    @SerializedName("myselfOrderList")
    private List<MyGroupOrder> myselfOrderList;

    public List<MyGroupOrder> getMyselfOrderList() {
        return myselfOrderList;
    }
}
