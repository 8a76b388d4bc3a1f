/*
 * Pairs a StoreCustomerListRequest with StoreCustomerListResponse, passing ApiCall the request and
 * the listeners for success and for error.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.StoreCustomerListResponse;

public class StoreCustomerListCall extends ApiCall<StoreCustomerListResponse> {
    public StoreCustomerListCall(StoreCustomerListRequest request, Response.Listener<StoreCustomerListResponse> success, Response.ErrorListener error) {
        super(request, success, error);
    }
}
