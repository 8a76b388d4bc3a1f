/*
 * Pairs an AllCityListRequest with AreaListBosResponse, handing ApiCall the request plus the
 * success and error listeners that receive its outcome.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AreaListBosResponse;

public class AllCityListCall extends ApiCall<AreaListBosResponse> {
    public AllCityListCall(AllCityListRequest request, Response.Listener<AreaListBosResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
