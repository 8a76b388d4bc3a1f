/*
 * Decodes orderList as an array of SelfOrder, so Gson fails on replies where orderList is an
 * object.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.SelfOrder;

import java.util.List;

public class OrderListResponse extends BaseResponse {
    @SerializedName("orderList")
    private List<SelfOrder> orderList;

    public List<SelfOrder> getOrderList() {
        return orderList;
    }
}
