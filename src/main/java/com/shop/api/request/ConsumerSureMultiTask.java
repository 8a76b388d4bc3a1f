/*
 * Binds a ConsumerSureMultiRequest to Volley success and error listeners typed to
 * ConsumerSureMultiResponse, handing all three to ApiCall as is.
 */
package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ConsumerSureMultiResponse;

public class ConsumerSureMultiTask extends ApiCall<ConsumerSureMultiResponse> {

    public ConsumerSureMultiTask(ConsumerSureMultiRequest request, com.android.volley.Response.Listener<ConsumerSureMultiResponse> success, com.android.volley.Response.ErrorListener error) {
        super(request, success, error);
    }
}
