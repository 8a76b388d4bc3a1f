package com.shop.api.request;

import com.shop.api.base.ApiCall;
import com.shop.api.response.OnlyOneQueryResponse;

public class OnlyOneQueryTask extends ApiCall<OnlyOneQueryResponse> {
    /**
     * Pairs an OnlyOneQueryRequest with listeners typed for OnlyOneQueryResponse.
     */
    public OnlyOneQueryTask(OnlyOneQueryRequest request, com.a.a.n.b<OnlyOneQueryResponse> listener, com.a.a.n.a errorListener) {
        super(request, listener, errorListener);
    }
}
