/*
 * Reads rebateList into Rebate entries, the same key RebateRecordListResponse decodes under
 * another field name.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Rebate;

import java.util.List;

public class RebateListResponse extends BaseResponse {
    @SerializedName("rebateList")
    private List<Rebate> rebateList;

    public List<Rebate> getRebateList() {
        return rebateList;
    }
}
