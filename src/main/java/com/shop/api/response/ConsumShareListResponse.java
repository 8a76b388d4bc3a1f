/*
 * Envelope plus a single Rebate object under "rebate", null when that key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Rebate;

public class ConsumShareListResponse extends BaseResponse {
    @SerializedName("rebate")
    private Rebate rebate;

    public Rebate getRebate() {
        return rebate;
    }
}
