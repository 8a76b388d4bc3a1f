/*
 * Reads selfOrder into one OrderFormDetail, unlike OrderListResponse, which decodes SelfOrder
 * entries.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.OrderFormDetail;

public class SelfOrderResponse extends BaseResponse {
    @SerializedName("selfOrder")
    private OrderFormDetail selfOrder;

    public OrderFormDetail getSelfOrder() {
        return selfOrder;
    }
}
