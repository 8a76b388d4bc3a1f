/*
 * Hands a CustomerSearchRequest and its CustomerSearch success and error listeners to ApiCall,
 * adding no behaviour of its own.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.CustomerSearch;

public class CustomerSearchTask extends ApiCall<CustomerSearch> {
    public CustomerSearchTask(CustomerSearchRequest request, Response.Listener<CustomerSearch> success,
                              Response.ErrorListener error) {
        super(request, success, error);
    }
}
