package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ConsumerSureResponse;

/**
 * Runs a ConsumerSureRequest and hands the parsed response to the success or error callback.
 */
public class ConsumerSureTask extends ApiCall<ConsumerSureResponse> {

    public ConsumerSureTask(ConsumerSureRequest request, com.a.a.n.b<ConsumerSureResponse> success, com.a.a.n.a error) {
        super(request, success, error);
    }
}
