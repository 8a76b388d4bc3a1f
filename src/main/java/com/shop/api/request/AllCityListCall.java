package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.AreaListBosResponse;

/**
 * Ties an AllCityListRequest to an AreaListBosResponse callback pair.
 */
public class AllCityListCall extends ApiCall<AreaListBosResponse> {
    public AllCityListCall(AllCityListRequest request, n.b<AreaListBosResponse> success, n.a error) {
        super(request, success, error);
    }
}
