/*
 * Envelope plus a GoodsRefund list under "goodsRefundList", which reads null rather than empty
 * when the key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GoodsRefund;

import java.util.List;

public class GoodsRefundListResult extends BaseResponse {
    @SerializedName("goodsRefundList")
    private List<GoodsRefund> goodsRefundList;

    public List<GoodsRefund> getGoodsRefundList() {
        return goodsRefundList;
    }
}
