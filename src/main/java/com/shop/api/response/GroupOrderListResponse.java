/*
 * Decodes groupOrderList into GroupOrder entries; the getter hands back Gson's list, or null when
 * the key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupOrder;

import java.util.List;

public class GroupOrderListResponse extends BaseResponse {
    @SerializedName("groupOrderList")
    private List<GroupOrder> groupOrderList;

    public List<GroupOrder> getGroupOrderList() {
        return groupOrderList;
    }
}
