/*
 * Carries one GroupArea taken from the areaBO key, null when the reply omits it.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupArea;

public class AreaResponse extends BaseResponse {
    @SerializedName("areaBO")
    private GroupArea areaBO;

    public GroupArea getAreaBO() {
        return areaBO;
    }
}
