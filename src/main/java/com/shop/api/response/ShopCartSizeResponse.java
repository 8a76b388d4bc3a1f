/*
 * Holds shopCartSize as a boxed Integer, so a missing key reads as null.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;

public class ShopCartSizeResponse extends BaseResponse {
    @SerializedName("shopCartSize")
    private Integer shopCartSize;

    public Integer getShopCartSize() {
        return shopCartSize;
    }
}
