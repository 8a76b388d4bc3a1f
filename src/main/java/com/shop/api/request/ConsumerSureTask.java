/*
 * Pairs a ConsumerSureRequest with Volley success and error listeners typed to
 * ConsumerSureResponse, passing all three to ApiCall unchanged.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ConsumerSureResponse;

public class ConsumerSureTask extends ApiCall<ConsumerSureResponse> {

    public ConsumerSureTask(ConsumerSureRequest request, com.android.volley.Response.Listener<ConsumerSureResponse> success, com.android.volley.Response.ErrorListener error) {
        super(request, success, error);
    }
}
