/*
 * Decodes areaListBos as a list whose entries are themselves JSON arrays, each becoming a
 * GroupArea array.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupArea;

import java.util.List;

public class AreaListBosResponse extends BaseResponse {
    @SerializedName("areaListBos")
    private List<GroupArea[]> areaListBos;

    public List<GroupArea[]> getAreaListBos() {
        return areaListBos;
    }
}
