/*
 * Hands a StoreInfoRequest3 and listeners for a StoreInfoDetailResponse or an error to the ApiCall
 * constructor.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreInfoDetailResponse;

public class StoreInfoTask extends ApiCall<StoreInfoDetailResponse> {
    public StoreInfoTask(StoreInfoRequest3 request, Response.Listener<StoreInfoDetailResponse> success,
                         Response.ErrorListener error) {
        super(request, success, error);
    }
}
