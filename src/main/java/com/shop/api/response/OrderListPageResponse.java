/*
 * Reads orderList into one ShopOrderListDetail; OrderListResponse reads the same key as a list of
 * SelfOrder.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ShopOrderListDetail;

public class OrderListPageResponse extends BaseResponse {
    @SerializedName("orderList")
    private ShopOrderListDetail orderList;

    public ShopOrderListDetail getOrderList() {
        return orderList;
    }
}
