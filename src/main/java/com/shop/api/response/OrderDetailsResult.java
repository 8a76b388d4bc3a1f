/*
 * Envelope plus one GroupOrder under "groupOrder", null when the key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupOrder;

public class OrderDetailsResult extends BaseResponse {
    @SerializedName("groupOrder")
    private GroupOrder groupOrder;

    public GroupOrder getGroupOrder() {
        return groupOrder;
    }
}
