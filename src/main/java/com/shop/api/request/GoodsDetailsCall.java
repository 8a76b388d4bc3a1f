/*
 * Pairs a GoodsDetailsRequest with GroupGoodsDetailsResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsDetailsResponse;

public class GoodsDetailsCall extends ApiCall<GroupGoodsDetailsResponse> {
    public GoodsDetailsCall(GoodsDetailsRequest request, Response.Listener<GroupGoodsDetailsResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
