/*
 * Ties a GoodsRefundListRequest to Volley success and error listeners, passing all three unchanged
 * to the ApiCall base typed by GoodsRefundListResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GoodsRefundListResult;

/**
*Call
*/
public class GoodsRefundListCall extends ApiCall<GoodsRefundListResult>{
    public GoodsRefundListCall(GoodsRefundListRequest request, com.android.volley.Response.Listener<GoodsRefundListResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
