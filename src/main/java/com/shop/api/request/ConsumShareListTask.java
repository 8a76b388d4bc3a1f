package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.ConsumShareListResponse;

/**
 * Runs a ConsumShareListRequest and hands the parsed response to the success or error callback.
 */
public class ConsumShareListTask extends ApiCall<ConsumShareListResponse> {

    public ConsumShareListTask(ConsumShareListRequest request, com.a.a.n.b<ConsumShareListResponse> success, com.a.a.n.a error) {
        super(request, success, error);
    }
}
