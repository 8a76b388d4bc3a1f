package com.shop.api.request;

import com.a.a.n;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreCustomerListResponse;

/**
 * Ties a StoreCustomerListRequest to a StoreCustomerListResponse callback pair.
 */
public class StoreCustomerListCall extends ApiCall<StoreCustomerListResponse> {
    public StoreCustomerListCall(StoreCustomerListRequest request, n.b<StoreCustomerListResponse> success, n.a error) {
        super(request, success, error);
    }
}
