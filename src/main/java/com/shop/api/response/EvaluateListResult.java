/*
 * Envelope plus a GroupEvaluate list and an Integer total. When left out, the list is null rather
 * than empty and the total null rather than zero.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupEvaluate;

import java.util.List;

public class EvaluateListResult extends BaseResponse {
    @SerializedName("evaluateList")
    private List<GroupEvaluate> evaluateList;

    @SerializedName("total")
    private Integer total;

    public List<GroupEvaluate> getEvaluateList() {
        return evaluateList;
    }

    public Integer getTotal() {
        return total;
    }
}
