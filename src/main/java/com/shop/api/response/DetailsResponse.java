/*
 * Reads one IntegralOrderDetail from the details key; the getter returns null when the key is
 * missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.IntegralOrderDetail;

public class DetailsResponse extends BaseResponse {
    @SerializedName("details")
    private IntegralOrderDetail details;

    public IntegralOrderDetail getDetails() {
        return details;
    }
}
