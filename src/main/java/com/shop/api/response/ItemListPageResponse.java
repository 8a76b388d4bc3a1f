/*
 * Decodes the generic list key into ReturnGoodsLog entries; ItemListResponse reads the same key as
 * ExpressCompany.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ReturnGoodsLog;

import java.util.List;

public class ItemListPageResponse extends BaseResponse {
    @SerializedName("list")
    private List<ReturnGoodsLog> list;

    public List<ReturnGoodsLog> getList() {
        return list;
    }
}
