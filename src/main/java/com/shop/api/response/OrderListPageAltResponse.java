/*
 * Decodes orderList as one ShopOrderListDetail object rather than a list, matching
 * OrderListPageResponse.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ShopOrderListDetail;

public class OrderListPageAltResponse extends BaseResponse {
    @SerializedName("orderList")
    private ShopOrderListDetail orderList;

    public ShopOrderListDetail getOrderList() {
        return orderList;
    }
}
