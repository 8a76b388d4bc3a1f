/*
 * Pairs a StoreListRequest with GoodsListResponse, passing ApiCall the request and the listeners
 * for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.GoodsListResponse;

public class StoreListCall extends ApiCall<GoodsListResponse> {
    public StoreListCall(StoreListRequest request, Response.Listener<GoodsListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
