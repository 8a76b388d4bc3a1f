/*
 * Passes a TransportRequest and listeners for a TransListResponse or an error on to ApiCall.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.TransListResponse;

public class TransportTask extends ApiCall<TransListResponse> {
    public TransportTask(TransportRequest request, Response.Listener<TransListResponse> success,
                         Response.ErrorListener error) {
        super(request, success, error);
    }
}
