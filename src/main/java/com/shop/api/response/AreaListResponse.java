/*
 * Reads the areaList key into a list of GroupArea; the getter yields null if the key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupArea;

import java.util.List;

public class AreaListResponse extends BaseResponse {
    @SerializedName("areaList")
    private List<GroupArea> areaList;

    public List<GroupArea> getAreaList() {
        return areaList;
    }
}
