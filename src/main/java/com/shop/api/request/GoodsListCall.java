/*
 * Pairs a GoodsListRequest with GroupGoodsListResponse, passing ApiCall the request and the
 * listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GroupGoodsListResponse;

public class GoodsListCall extends ApiCall<GroupGoodsListResponse> {
    public GoodsListCall(GoodsListRequest request, Response.Listener<GroupGoodsListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
