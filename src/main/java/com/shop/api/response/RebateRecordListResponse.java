/*
 * Decodes the rebateList key, not rebateRecordList, into Rebate entries; the annotation alone
 * picks the key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Rebate;

import java.util.List;

public class RebateRecordListResponse extends BaseResponse {
    @SerializedName("rebateList")
    private List<Rebate> rebateRecordList;

    public List<Rebate> getRebateRecordList() {
        return rebateRecordList;
    }
}
