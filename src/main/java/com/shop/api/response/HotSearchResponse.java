/*
 * Reads the hotSearch array as strings; the getter returns null if the reply lacks the key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

import java.util.List;

public class HotSearchResponse extends BaseResponse {
    @SerializedName("hotSearch")
    private List<String> hotSearch;

    public List<String> getHotSearch() {
        return hotSearch;
    }
}
