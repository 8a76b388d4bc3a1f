/*
 * Reads hotCityList into GroupArea entries, the same element type used by the area responses.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupArea;

import java.util.List;

public class HotCityListResponse extends BaseResponse {
    @SerializedName("hotCityList")
    private List<GroupArea> hotCityList;

    public List<GroupArea> getHotCityList() {
        return hotCityList;
    }
}
