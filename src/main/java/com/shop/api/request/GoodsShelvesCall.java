/*
 * Ties a GoodsShelvesRequest to Volley success and error listeners, passing all three unchanged to
 * the ApiCall base typed by GoodsShelvesResult.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.GoodsShelvesResult;

/**
*Call
*/
public class GoodsShelvesCall extends ApiCall<GoodsShelvesResult>{
    public GoodsShelvesCall(GoodsShelvesRequest request, com.android.volley.Response.Listener<GoodsShelvesResult> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(request, listener, errorListener);
    }
}
