/*
 * Holds one ReturnGoodsLog from returnGoodsLog, while ItemListPageResponse carries a list of the
 * same type.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ReturnGoodsLog;

public class ReturnGoodsLogResponse extends BaseResponse {
    @SerializedName("returnGoodsLog")
    private ReturnGoodsLog returnGoodsLog;

    public ReturnGoodsLog getReturnGoodsLog() {
        return returnGoodsLog;
    }
}
