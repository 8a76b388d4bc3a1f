/*
 * Reads the list key as ExpressCompany entries, so it fits only replies whose list holds that
 * shape.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ExpressCompany;

import java.util.List;

public class ItemListResponse extends BaseResponse {
    @SerializedName("list")
    private List<ExpressCompany> list;

    public List<ExpressCompany> getList() {
        return list;
    }
}
