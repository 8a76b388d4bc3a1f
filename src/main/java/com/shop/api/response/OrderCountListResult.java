/*
 * Envelope plus a list of Rebate objects under "rebateList", null rather than empty when absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Rebate;

import java.util.List;

public class OrderCountListResult extends BaseResponse {
    @SerializedName("rebateList")
    private List<Rebate> rebateList;

    public List<Rebate> getRebateList() {
        return rebateList;
    }
}
