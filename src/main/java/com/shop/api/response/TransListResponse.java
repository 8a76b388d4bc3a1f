/*
 * Decodes trans as a Trans list; TransResponse reads the same key as one TransInfo object.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Trans;

import java.util.List;

public class TransListResponse extends BaseResponse {
    @SerializedName("trans")
    private List<Trans> trans;

    public List<Trans> getTrans() {
        return trans;
    }
}
