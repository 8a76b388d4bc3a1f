package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.DetailsResponse;

/**
 * Ties an IntegralOrderDetailsRequest to a DetailsResponse callback pair.
 */
public class IntegralOrderDetailsCall extends ApiCall<DetailsResponse> {
    public IntegralOrderDetailsCall(IntegralOrderDetailsRequest request, n.b<DetailsResponse> success, n.a error) {
        super(request, success, error);
    }
}
