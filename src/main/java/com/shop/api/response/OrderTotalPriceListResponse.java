/*
 * Reads orderTotalPriceList into Rebate entries, the same element type the rebate list responses
 * use.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Rebate;

import java.util.List;

public class OrderTotalPriceListResponse extends BaseResponse {
    @SerializedName("orderTotalPriceList")
    private List<Rebate> orderTotalPriceList;

    public List<Rebate> getOrderTotalPriceList() {
        return orderTotalPriceList;
    }
}
