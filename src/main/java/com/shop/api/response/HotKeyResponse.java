/*
 * Holds the hotKey array from the reply as a list of plain strings.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

import java.util.List;

public class HotKeyResponse extends BaseResponse {
    @SerializedName("hotKey")
    private List<String> hotKey;

    public List<String> getHotKey() {
        return hotKey;
    }
}
